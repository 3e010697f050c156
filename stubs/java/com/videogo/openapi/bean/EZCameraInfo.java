// Stand-in for the EZVIZ SDK: one camera channel of a device, its qualities and current level.
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.ArrayList;

/**
 * Holds a camera number, its quality list and its current level, all fixed by the constructor with
 * no setters; the list comes back as the same object that was passed in.
 */
public class EZCameraInfo {
    private final int cameraNo;
    private final ArrayList<EZVideoQualityInfo> videoQualityInfos;
    private final EZConstants.EZVideoLevel videoLevel;

    public EZCameraInfo(int cameraNo, ArrayList<EZVideoQualityInfo> videoQualityInfos, EZConstants.EZVideoLevel videoLevel) {
        this.cameraNo = cameraNo;
        this.videoQualityInfos = videoQualityInfos;
        this.videoLevel = videoLevel;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public ArrayList<EZVideoQualityInfo> getVideoQualityInfos() {
        return videoQualityInfos;
    }

    public EZConstants.EZVideoLevel getVideoLevel() {
        return videoLevel;
    }
}

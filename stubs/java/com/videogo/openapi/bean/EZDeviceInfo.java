// Stand-in for the EZVIZ SDK: a device's talk-back and PTZ abilities and its cameras.
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.List;

/**
 * Holds talk-back kind, PTZ flag and camera list, all fixed by the constructor; isSupportTalk
 * returns the capability enum, not a boolean.
 */
public class EZDeviceInfo {
    private final EZConstants.EZTalkbackCapability supportTalk;
    private final boolean supportPTZ;
    private final List<EZCameraInfo> cameraInfoList;

    public EZDeviceInfo(EZConstants.EZTalkbackCapability supportTalk, boolean supportPTZ, List<EZCameraInfo> cameraInfoList) {
        this.supportTalk = supportTalk;
        this.supportPTZ = supportPTZ;
        this.cameraInfoList = cameraInfoList;
    }

    public EZConstants.EZTalkbackCapability isSupportTalk() {
        return supportTalk;
    }

    public boolean isSupportPTZ() {
        return supportPTZ;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }
}

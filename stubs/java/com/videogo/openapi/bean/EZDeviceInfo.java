// Stand-in for the EZVIZ SDK: a device's talk-back and PTZ abilities and its cameras.
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo {
    private EZConstants.EZTalkbackCapability supportTalk = EZConstants.EZTalkbackCapability.EZTalkbackNoSupport;
    private boolean supportPTZ;
    private List<EZCameraInfo> cameraInfoList = new ArrayList<>();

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

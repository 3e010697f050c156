/*
 * VideoPlayerActivity implements this contract: a file pick stops any running playback and starts
 * the chosen file, and a day change only stops playback.
 */
package com.soldenex.buchouthings.video;

import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

/**
 * 本地录像和云录像在fragment中被点击后，回调给activity用
 */ 
public interface OnBackPlayFileSelected {
    void onLocalBackFileSelected(EZDeviceRecordFile ezDeviceRecordFile);
    void onCloudBackFileSelected(EZCloudRecordFile ezCloudRecordFile);
    void onSelectOtherDay();
}

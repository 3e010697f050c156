// Stand-in for the Hikvision cloud SDK: a camera player. No device can be reached here, so live view, playback and
// talk-back report a failure to their listeners, stops report done, and sound, quality, recording and capture answer false/null.
package com.hikvision.cloud.sdk.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

public class CloudVideoPlayer {
    private static final int ERROR_NO_DEVICE = -1;
    private static final String MODULE = "stand-in";
    private final String mDeviceSerial;
    private final Handler mMain;
    private CloudOpenSDKListener.OnRealPlayListener mRealPlayListener;
    private CloudOpenSDKListener.OnBackPlayListener mBackPlayListener;
    private CloudOpenSDKListener.OnVoiceTalkListener mVoiceTalkListener;

    public CloudVideoPlayer(String deviceSerial, Handler main) {
        mDeviceSerial = deviceSerial;
        mMain = main;
    }

    private String noDevice() {
        return "device " + mDeviceSerial + " cannot be reached";
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
    }

    public void setPlayVerifyCode(String verifyCode) {
    }

    public void setOnRealPlayListener(CloudOpenSDKListener.OnRealPlayListener listener) {
        mRealPlayListener = listener;
    }

    public void setOnBackPlayListener(CloudOpenSDKListener.OnBackPlayListener listener) {
        mBackPlayListener = listener;
    }

    public void setOnVoicTalkListener(CloudOpenSDKListener.OnVoiceTalkListener listener) {
        mVoiceTalkListener = listener;
    }

    public void startRealPlay() {
        mMain.post(() -> {
            if (mRealPlayListener != null) {
                mRealPlayListener.onRealPlayFailed(ERROR_NO_DEVICE, MODULE, noDevice(), "");
            }
        });
    }

    public void stopRealPlay() {
        mMain.post(() -> {
            if (mRealPlayListener != null) {
                mRealPlayListener.onStopRealPlaySuccess();
            }
        });
    }

    public void startPlayback(EZDeviceRecordFile file) {
        failPlayback();
    }

    public void startPlayback(EZCloudRecordFile file) {
        failPlayback();
    }

    private void failPlayback() {
        mMain.post(() -> {
            if (mBackPlayListener != null) {
                mBackPlayListener.onBackPlayFailed(ERROR_NO_DEVICE, MODULE, noDevice(), noDevice());
            }
        });
    }

    public void stopPlayback() {
        mMain.post(() -> {
            if (mBackPlayListener != null) {
                mBackPlayListener.onStopBackPlaySuccess();
            }
        });
    }

    public boolean setPlaybackRate(EZConstants.EZPlaybackRate rate) {
        return false;
    }

    public void startVoiceTalk() {
        mMain.post(() -> {
            if (mVoiceTalkListener != null) {
                mVoiceTalkListener.onVoiceTalkFail(ERROR_NO_DEVICE, MODULE, noDevice(), "");
            }
        });
    }

    public void stopVoiceTalk() {
        mMain.post(() -> {
            if (mVoiceTalkListener != null) {
                mVoiceTalkListener.onStopVoiceTalkSuccess();
            }
        });
    }

    public void setVoiceTalkStatus(boolean speaking) {
    }

    public boolean openSound() {
        return false;
    }

    public boolean closeSound() {
        return false;
    }

    public boolean setVideoLevel(int videoLevel) {
        return false;
    }

    /** No picture exists, so there is nothing to capture. */
    public Bitmap capturePicture() {
        return null;
    }

    public boolean startLocalRecordWithFile(String path) {
        return false;
    }

    public boolean stopLocalRecord() {
        return false;
    }

    /** Nothing is held, so there is nothing to free. */
    public void release() {
    }
}

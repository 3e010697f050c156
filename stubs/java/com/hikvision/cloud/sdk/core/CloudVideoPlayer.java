// Stand-in for the Hikvision cloud SDK: a camera player that draws no video. Live view, playback and talk-back report
// started and stopped to their listeners, sound, quality and speed are taken, a capture is a plain grey picture, and
// local recording is refused (no stream to write).
package com.hikvision.cloud.sdk.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

public class CloudVideoPlayer {
    private final Handler mMain;
    private CloudOpenSDKListener.OnRealPlayListener mRealPlayListener;
    private CloudOpenSDKListener.OnBackPlayListener mBackPlayListener;
    private CloudOpenSDKListener.OnVoiceTalkListener mVoiceTalkListener;

    public CloudVideoPlayer(Handler main) {
        mMain = main;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
    }

    /**
     * Ignored here; the SDK uses it to decrypt an encrypted stream.
     */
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

    /**
     * Always reports success; the SDK reports failed connections through onRealPlayFailed, which
     * is never called here.
     */
    public void startRealPlay() {
        mMain.post(() -> {
            if (mRealPlayListener != null) {
                mRealPlayListener.onRealPlaySuccess();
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
        startPlayback();
    }

    public void startPlayback(EZCloudRecordFile file) {
        startPlayback();
    }

    private void startPlayback() {
        mMain.post(() -> {
            if (mBackPlayListener != null) {
                mBackPlayListener.onBackPlaySuccess();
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

    /**
     * Any rate is ignored and true returned; the SDK changes the playback speed.
     */
    public boolean setPlaybackRate(EZConstants.EZPlaybackRate rate) {
        return true;
    }

    public void startVoiceTalk() {
        mMain.post(() -> {
            if (mVoiceTalkListener != null) {
                mVoiceTalkListener.onStartVoiceTalkSuccess();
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

    /**
     * Ignored here; the SDK switches a half-duplex talk between speaking and listening with it.
     */
    public void setVoiceTalkStatus(boolean speaking) {
    }

    public boolean openSound() {
        return true;
    }

    public boolean closeSound() {
        return true;
    }

    public boolean setVideoLevel(int videoLevel) {
        return true;
    }

    public Bitmap capturePicture() {
        Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return bitmap;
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

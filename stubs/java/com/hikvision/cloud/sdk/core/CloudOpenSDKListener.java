// Stand-in for the Hikvision cloud SDK: the player's live-view, playback and talk-back listeners.
package com.hikvision.cloud.sdk.core;

public class CloudOpenSDKListener {

    public interface OnRealPlayListener {
        void onRealPlaySuccess();

        void onStopRealPlaySuccess();

        void onRealPlayFailed(int errorCode, String moduleCode, String errorDesc, String reference);

        void onVideoSizeChanged(int videoWidth, int videoHeight);
    }

    public interface OnBackPlayListener {
        void onBackPlaySuccess();

        void onBackPlayFailed(int errorCode, String module, String moduleCode, String message);

        void onVideoSizeChanged(int videoWidth, int videoHeight);

        void onStopBackPlaySuccess();
    }

    public interface OnVoiceTalkListener {
        void onStartVoiceTalkSuccess();

        void onStopVoiceTalkSuccess();

        void onVoiceTalkFail(int errorCode, String moduleCode, String errorDesc, String reference);
    }
}

// Stand-in for the Hikvision cloud SDK: init takes the app's token; there is no camera service here, so device
// and recording queries throw and PTZ calls fail, and the players it creates report that nothing could be played.
package com.hikvision.cloud.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.ptz.PTZAction;
import com.hikvision.cloud.sdk.core.ptz.PTZCommand;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;
import java.util.List;

public class CloudOpenSDK {
    /** Error code of every device call here: no camera service can be reached. */
    public static final int ERROR_NO_DEVICE = -1;
    private static final CloudOpenSDK INSTANCE = new CloudOpenSDK();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private CloudOpenSDK() {
    }

    public static CloudOpenSDK getInstance() {
        return INSTANCE;
    }

    public CloudOpenSDK setDataCacheEncrypt(boolean encrypt, String key) {
        return this;
    }

    public CloudOpenSDK setLogDebugMode(boolean debug) {
        return this;
    }

    /** Succeeds when a token is given, fails otherwise; answered on the main thread. */
    public void init(Context context, final String token, final OnCommonCallBack callBack) {
        mMain.post(() -> {
            if (TextUtils.isEmpty(token)) {
                callBack.onFailed(new BaseException("token is empty", ERROR_NO_DEVICE));
            } else {
                callBack.onSuccess();
            }
        });
    }

    static BaseException noDevice(String serial) {
        return new BaseException("no camera service: device " + serial + " cannot be reached", ERROR_NO_DEVICE);
    }

    public static EZDeviceInfo getEZDeviceInfo(String deviceSerial) throws BaseException {
        throw noDevice(deviceSerial);
    }

    public static List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                                      Calendar start, Calendar end) throws BaseException {
        throw noDevice(deviceSerial);
    }

    public static List<EZCloudRecordFile> searchRecordFileFromCloud(String deviceSerial, int cameraNo,
                                                                    Calendar start, Calendar end) throws BaseException {
        throw noDevice(deviceSerial);
    }

    public CloudVideoPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new CloudVideoPlayer(deviceSerial, mMain);
    }

    public void controlPTZ(final String deviceSerial, int cameraNo, PTZCommand command, PTZAction action, int speed,
                           final OnCommonCallBack callBack) {
        mMain.post(() -> callBack.onFailed(noDevice(deviceSerial)));
    }
}

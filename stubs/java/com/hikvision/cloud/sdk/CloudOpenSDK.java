// Stand-in for the Hikvision cloud SDK: init takes the app's token; every serial answers as a reachable camera
// (channel 1, three quality levels, PTZ and full-duplex talk), whose PTZ commands succeed, whose recordings are one
// file an hour of the window asked (up to now), and whose players (CloudVideoPlayer) draw no video.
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
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZVideoQualityInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CloudOpenSDK {
    /** Error code of a call without a token or a device serial. */
    public static final int ERROR_NO_DEVICE = -1;
    private static final long HOUR = 3600_000L;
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

    private static void checkSerial(String deviceSerial) throws BaseException {
        if (TextUtils.isEmpty(deviceSerial)) {
            throw new BaseException("no device serial", ERROR_NO_DEVICE);
        }
    }

    public static EZDeviceInfo getEZDeviceInfo(String deviceSerial) throws BaseException {
        checkSerial(deviceSerial);
        ArrayList<EZVideoQualityInfo> levels = new ArrayList<>();
        for (EZConstants.EZVideoLevel level : new EZConstants.EZVideoLevel[]{EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET,
                EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED, EZConstants.EZVideoLevel.VIDEO_LEVEL_HD}) {
            levels.add(new EZVideoQualityInfo(level.getVideoLevel()));
        }
        EZCameraInfo camera = new EZCameraInfo(1, levels, EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED);
        return new EZDeviceInfo(EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex, true, Collections.singletonList(camera));
    }

    /** One-hour pieces from start up to end or now, whichever is first: {start, stop} in ms. */
    private static List<long[]> hours(Calendar start, Calendar end) {
        List<long[]> pieces = new ArrayList<>();
        long last = Math.min(end.getTimeInMillis(), System.currentTimeMillis());
        for (long t = start.getTimeInMillis(); t < last; t += HOUR) {
            pieces.add(new long[]{t, Math.min(t + HOUR, last)});
        }
        return pieces;
    }

    private static Calendar at(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        return c;
    }

    public static List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                                      Calendar start, Calendar end) throws BaseException {
        checkSerial(deviceSerial);
        List<EZDeviceRecordFile> files = new ArrayList<>();
        for (long[] p : hours(start, end)) {
            files.add(new EZDeviceRecordFile(at(p[0]), at(p[1])));
        }
        return files;
    }

    public static List<EZCloudRecordFile> searchRecordFileFromCloud(String deviceSerial, int cameraNo,
                                                                    Calendar start, Calendar end) throws BaseException {
        checkSerial(deviceSerial);
        List<EZCloudRecordFile> files = new ArrayList<>();
        for (long[] p : hours(start, end)) {
            files.add(new EZCloudRecordFile(at(p[0]), at(p[1])));
        }
        return files;
    }

    public CloudVideoPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new CloudVideoPlayer(mMain);
    }

    /** The camera takes every move; answered on the main thread. */
    public void controlPTZ(String deviceSerial, int cameraNo, PTZCommand command, PTZAction action, int speed,
                           final OnCommonCallBack callBack) {
        mMain.post(callBack::onSuccess);
    }
}

// Stand-in for the UVC (USB) camera library: the folder its photos are saved under and a helper with one USB camera
// attached: registering reports it, asking for its permission opens it, and a capture writes a plain grey JPEG to the
// path given. It draws no preview; callbacks come on the main thread.
package com.jiangdg.usbcamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.serenegiant.usb.common.AbstractUVCCameraHandler;
import com.serenegiant.usb.widget.UVCCameraTextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UVCCameraHelper {
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    public static final int MODE_BRIGHTNESS = 0;
    public static final int MODE_CONTRAST = 1;
    public static final int MODE_EXPOSURE = 2;

    private static final UVCCameraHelper INSTANCE = new UVCCameraHelper();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private OnMyDevConnectListener mListener;
    private boolean mOpened;

    public interface OnMyDevConnectListener {
        void onAttachDev(UsbDevice device);

        void onDettachDev(UsbDevice device);

        void onConnectDev(UsbDevice device, boolean isConnected);

        void onDisConnectDev(UsbDevice device);
    }

    private UVCCameraHelper() {
    }

    public static UVCCameraHelper getInstance() {
        return INSTANCE;
    }

    public void initUSBMonitor(Activity activity, UVCCameraTextureView view, OnMyDevConnectListener listener) {
        mListener = listener;
    }

    /** The attached camera is reported (no UsbDevice object exists here: null). */
    public void registerUSB() {
        final OnMyDevConnectListener listener = mListener;
        mMain.post(() -> {
            if (listener != null) {
                listener.onAttachDev(null);
            }
        });
    }

    public void unregisterUSB() {
    }

    public void release() {
        mOpened = false;
        mListener = null;
    }

    public void requestPermission(int index) {
        final OnMyDevConnectListener listener = mListener;
        mOpened = true;
        mMain.post(() -> {
            if (listener != null) {
                listener.onConnectDev(null, true);
            }
        });
    }

    public void closeCamera() {
        mOpened = false;
    }

    public boolean isCameraOpened() {
        return mOpened;
    }

    public void capturePicture(final String path, final AbstractUVCCameraHandler.OnCaptureListener listener) {
        mMain.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                return;
            }
            listener.onCaptureResult(path);
        });
    }

    public void setModelValue(int mode, int value) {
    }
}

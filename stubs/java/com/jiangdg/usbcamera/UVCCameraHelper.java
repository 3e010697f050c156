// Stand-in for the UVC (USB) camera library: the folder its photos are saved under and a helper that
// reports that no USB camera is attached (no device is driven here, so nothing is ever attached or captured).
package com.jiangdg.usbcamera;

import android.app.Activity;
import android.hardware.usb.UsbDevice;
import android.os.Environment;

import com.serenegiant.usb.common.AbstractUVCCameraHandler;
import com.serenegiant.usb.widget.UVCCameraTextureView;

import java.io.File;

public class UVCCameraHelper {
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    public static final int MODE_BRIGHTNESS = 0;
    public static final int MODE_CONTRAST = 1;
    public static final int MODE_EXPOSURE = 2;

    private static final UVCCameraHelper INSTANCE = new UVCCameraHelper();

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
    }

    public void registerUSB() {
    }

    public void unregisterUSB() {
    }

    public void release() {
    }

    public void requestPermission(int index) {
    }

    public void closeCamera() {
    }

    public boolean isCameraOpened() {
        return false;
    }

    public void capturePicture(String path, AbstractUVCCameraHandler.OnCaptureListener listener) {
    }

    public void setModelValue(int mode, int value) {
    }
}

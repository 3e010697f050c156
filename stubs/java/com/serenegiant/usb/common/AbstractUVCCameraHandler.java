// Stand-in for the UVC camera library's handler: only the capture callback type that the app implements.
package com.serenegiant.usb.common;

public abstract class AbstractUVCCameraHandler {
    public interface OnCaptureListener {
        void onCaptureResult(String path);
    }
}

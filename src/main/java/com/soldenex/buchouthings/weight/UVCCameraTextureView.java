/*
 * A library USB camera preview that can turn its picture by an angle. When turned sideways it
 * shrinks the picture so the whole frame stays inside the view.
 */
package com.soldenex.buchouthings.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * USB 摄像头预览画面（盘点拍照页 camera_view）：库里的预览视图，加上按拍照旋转角度转动画面
 */
public class UVCCameraTextureView extends com.serenegiant.usb.widget.UVCCameraTextureView {

    public UVCCameraTextureView(Context context) {
        super(context);
    }

    public UVCCameraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 画面旋转 degrees 度；转 90/270 度时按宽高比缩小，使整幅画面留在视图内
     */
    public void setPreviewRotation(float degrees) {
        setRotation(degrees);
        // (int) degrees / 90 is odd only for a quarter or three-quarter turn: 90 gives 1 and 270
        // gives 3, while 180 gives 2. Before layout, width and height are 0 and the scale stays 1.
        // For a 1280x720 view the scale is min(1.78, 0.5625) = 0.5625, so the turned picture, 720
        // wide and 1280 tall, becomes 405x720 and fits.
        boolean sideways = ((int) degrees / 90) % 2 != 0;
        float scale = 1f;
        if (sideways && getWidth() > 0 && getHeight() > 0) {
            scale = Math.min((float) getWidth() / getHeight(), (float) getHeight() / getWidth());
        }
        setScaleX(scale);
        setScaleY(scale);
    }
}

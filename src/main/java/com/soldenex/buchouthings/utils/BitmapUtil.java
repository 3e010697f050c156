/*
 * Shrinks an image to a centred square. The short side is scaled to edgeLength with the aspect
 * ratio kept, and then the middle edgeLength square is cut out.
 */
package com.soldenex.buchouthings.utils;

import android.graphics.Bitmap;

/**
 * 图片处理
 */
public class BitmapUtil {

    /**
     * 压缩为居中的正方形：宽高都大于 edgeLength 时，先按短边缩放到 edgeLength，再取中间 edgeLength × edgeLength；
     * 否则原图返回
     */
    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength) {
        if (bitmap == null || edgeLength <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= edgeLength || height <= edgeLength) {
            return bitmap;
        }
        // For 1000×500 with edgeLength 100, longer is 100*1000/500 = 200. The image is scaled to
        // 200×100 and cropped from x = (200-100)/2 = 50, y = 0. The division truncates.
        int longer = edgeLength * Math.max(width, height) / Math.min(width, height);
        int scaledWidth = width > height ? longer : edgeLength;
        int scaledHeight = width > height ? edgeLength : longer;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        return Bitmap.createBitmap(scaled, (scaledWidth - edgeLength) / 2, (scaledHeight - edgeLength) / 2, edgeLength, edgeLength);
    }
}

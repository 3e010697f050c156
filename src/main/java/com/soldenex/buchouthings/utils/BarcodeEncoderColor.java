/*
 * Turns text into a barcode or QR image. ZXing encodes the contents as UTF-8 into a bit matrix,
 * and each set module becomes a black pixel and each clear one a white pixel in an ARGB_8888
 * bitmap the size of the matrix.
 */
package com.soldenex.buchouthings.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Collections;

/**
 * Renders a barcode/QR code (UTF-8 contents) to a Bitmap, dark modules on white.
 */
public class BarcodeEncoderColor {

    private static final int COLOR = Color.BLACK;

    public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, format, width, height,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (IllegalArgumentException e) {
            // The writer's IllegalArgumentException, for example for contents the format cannot
            // hold, is rethrown as WriterException, so callers handle one checked exception.
            throw new WriterException(e);
        }
        // The bitmap takes the matrix's dimensions, which may differ from the requested width and
        // height.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Pixels are row-major with stride w (index y * w + x), which matches the setPixels
            // call below.
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? COLOR : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}

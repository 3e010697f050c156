/*
 * onStartCompress walks the source URIs in order. It reports each one to the callback as the
 * original URI text paired with the compressed path, or null when compress returned null or threw.
 * compress reads the image twice: a bounds-only pass finds its size and picks the sample factor,
 * then a sampled decode builds the bitmap that is written out.
 */
package com.soldenex.buchouthings.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector's compression: each image is scaled down (power-of-two sampling) until its
 * longer side is at most 1920 px and written as a JPEG (quality 80) into the app's cache folder.
 * An image that cannot be read is passed on uncompressed (null compressed path).
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    private static final int MAX_SIDE = 1920;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String src = uri.toString();
            // out stays null on any exception, so one unreadable image does not stop the rest of
            // the batch.
            String out = null;
            try {
                out = compress(context, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (call != null) {
                call.onCallback(src, out);
            }
        }
    }

    private static String compress(Context context, Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. When the
        // stream cannot be decoded they are not positive, and null is returned below.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // For 4000×3000, 4000/1 and 4000/2 = 2000 both exceed 1920, and 4000/4 = 1000 does not.
        // The sample is 4, which gives about 1000×750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        // The stream is opened again because the bounds pass has consumed the first one.
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The name joins the current millis and the absolute hash of the URI, so images compressed
        // in the same millisecond still differ unless their hashes match.
        File file = new File(dir, "CMP_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        }
        return file.getAbsolutePath();
    }

    private static InputStream open(Context context, Uri uri) throws Exception {
        String scheme = uri.getScheme();
        // A URI with no scheme or with the file scheme is read straight from its path. Any other
        // scheme, such as content, goes through the ContentResolver.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}

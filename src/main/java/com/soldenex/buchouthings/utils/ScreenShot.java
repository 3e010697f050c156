/*
 * Renders a ScrollView's whole content into a bitmap, shrinks bitmaps by re-encoding them as JPEG,
 * and saves bitmaps as timestamp-named files in a DCIM/camera folder. getBitmapByView produces the
 * image, compressImage can reduce it, and savePic or SavaImage store it; both savers build the
 * folder and name the same way and leave the encoding and file output to write. Only SavaImage
 * asks the media scanner to index the result, which is why it needs a Context.
 */
package com.soldenex.buchouthings.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.ScrollView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScreenShot {
    // 将ScrollView的全部内容绘制成一张bitmap
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        // 获取ScrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // Heights are summed over every child, giving the full scrollable height rather than
            // the visible one; the next line also repaints each child white, a change that stays
            // on the live views after this returns.
            h += scrollView.getChildAt(i).getHeight();
            // 设置白色背景，避免长图保存到本地后变黑
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        // createBitmap above throws IllegalArgumentException when the width or the summed height
        // is 0, for example before layout; drawing onto this canvas captures content outside the
        // viewport too.
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }
    /**
     * Returns a new bitmap decoded from a JPEG encoding; the input bitmap is left as it is.
     */
    public static  Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)

        int options = 100;
        // Integer division means 103,423 bytes counts as 100 KB and stops the loop, while 103,424
        // counts as 101. Quality steps 100, 90, down to 0; after the pass at 0, options becomes
        // -10 and the loop ends even if the data is still over 100 KB.
        while ( baos.toByteArray().length / 1024>100 && options >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片

        return bitmap;
    }
    /**
     * Returns the path from write, or null on failure; no media-scanner broadcast is sent here.
     */
    public static String savePic(Bitmap b) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        File parent = new File("/sdcard/DCIM/camera");
        if (!parent.isDirectory()) {
            try {
                // mkdir creates only the last folder level and its result is not checked; if the
                // folder is still missing, opening the file in write fails and null is returned.
                parent.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String path;
        // The name has one-second resolution, so two saves in the same second get the same path
        // and the later one replaces the earlier file.
        path = parent +"/"+ "IMG_" + formatter.format(new Date()) + ".jpg";
        return write(b, Bitmap.CompressFormat.PNG, 90, path);
    }

    /** Writes b to path; returns path, or null when the file could not be written. */
    private static String write(Bitmap b, Bitmap.CompressFormat format, int quality, String path) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            // For PNG the quality argument has no effect, since that format is lossless.
            b.compress(format, quality, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on both the success and the IOException path; a failure while
            // closing is only logged and the path is still returned.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    public static String SavaImage(Context context,Bitmap bmp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        File appDir = new File(Environment.getExternalStorageDirectory()+"/DCIM/camera");
        if (!appDir.isDirectory()) {
            try {
                appDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String fileName = "IMG_" + formatter.format(new Date()) + ".jpg";
        String path = appDir +"/"+ fileName;
        // A failed write returns null before any broadcast, so the scanner is only told about
        // files that were written.
        if (write(bmp, Bitmap.CompressFormat.JPEG, 100, path) == null) {
            return null;
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + appDir.getAbsolutePath())));
        // Two scan requests go out, one for the folder URI and one for the file URI.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        return path;
    }

}

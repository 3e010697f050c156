package com.soldenex.buchouthings.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Local file helpers.
 */
public class FileUtil {

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Creates dir and its missing parents. */
    public static boolean createDir(File dir) {
        return dir.exists() || dir.mkdirs();
    }

    /** Deletes the file at path if it is a file; true when it was deleted. */
    public static boolean deleteSingleFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** Writes bitmap as JPEG (quality 100) to path, replacing the file; creates missing folders. */
    public static void saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

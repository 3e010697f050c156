package com.soldenex.buchouthings.ui.camerainventory;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.soldenex.buchouthings.AppTestBase;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** Pig counting and inventory screens, reached as the app reaches them: log in, tap the 快捷功能 cell of the label. */
public abstract class InventoryTestBase extends AppTestBase {

    /** A JPEG as a camera writes it, in the app's files. */
    public static String photoFile() {
        try {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo_" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getPath();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Sets a field of an object (a screen's chosen date), declared in its class or a superclass. */
    public static void setField(Object target, String name, Object value) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(target, value);
                    return;
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Shows PhotoCutPopup through XPopup over a LoginActivity host. It checks that the image view
 * holds the very bitmap passed in, that the save icon calls the given listener while the dialog
 * stays open, and that the close icon dismisses it.
 */
package com.soldenex.buchouthings.baseview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The capture preview that nothing shows yet: shown directly, it shows the bitmap, saves through the caller, closes. */
public class PhotoCutPopupTest extends AppTestBase {

    @Test
    public void showsTheCaptureSavesAndCloses() {
        LoginActivity host = start(LoginActivity.class, null);
        Bitmap capture = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        // A one-element array lets the lambda set the flag, since a lambda can only capture
        // effectively final locals.
        boolean[] saved = {false};
        new XPopup.Builder(host)
                .asCustom(new PhotoCutPopup(host, capture, v -> saved[0] = true)).show();
        ImageView shown = inDialog(R.id.capture_img);
        // assertSame checks identity, so an equal copy of the bitmap would fail.
        assertSame(capture, ((BitmapDrawable) shown.getDrawable()).getBitmap());

        click(inDialog(R.id.capture_save_ic));
        assertTrue(saved[0]);
        // Saving must leave the popup open; only the close icon dismisses it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(inDialog(R.id.capture_close_ic));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

package com.soldenex.buchouthings.ui.toc;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import com.soldenex.buchouthings.AppTestBase;

import org.robolectric.shadows.ShadowDialog;

/** P8 screens reached as the app reaches them: the 快捷功能 grid, or the self-service edition's home. */
public abstract class P8TestBase extends AppTestBase {

    /** Pulls the list up past its end, as a user asking for the next page. */
    protected static void pullUp(View refresh) {
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1500, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Whether the latest dialog is showing this text. */
    protected static boolean dialogShows(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), label) != null;
    }
}

package com.soldenex.buchouthings.ui.devicemanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;

import org.robolectric.shadows.ShadowDialog;

/**
 * The device management screens are reached as the app reaches them: log in, 快捷功能 → 设备管理 (the hub), then the hub's tile.
 */
public abstract class DeviceManagerTestBase extends AppTestBase {

    /** The page of this position of the screen's ViewPager (R.id.viewpager), selected and shown. */
    public static View page(Activity host, int position) {
        ViewPager pager = host.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView();
    }

    /** Every text shown in the dialogs of this test (popups show in one). */
    public static String dialogText() {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            texts(d.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}

/*
 * Base click listener that forwards a click to onNoDoubleClick only when more than
 * MIN_CLICK_DELAY_TIME milliseconds have passed since the last forwarded click.
 */
package com.soldenex.buchouthings.utils;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long curClickTime = Calendar.getInstance().getTimeInMillis();

        // Dropped clicks leave lastClickTime unchanged, so a click exactly 1000 ms after the last
        // forwarded one is still dropped.
        if (curClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}

package com.soldenex.buchouthings.video;

import android.content.Context;

/**
 * Screen size and unit conversions.
 */
public class DisplayUtils {

    /** dp to whole pixels, rounded: 10 dp at density 2 gives 20. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

package com.soldenex.buchouthings.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Screen switching helpers.
 */
public class IntentUtil {

    /** Starts cls from activity (the caller finishes itself if it should leave the stack). */
    public static void skipAnotherActivity(Activity activity, Class<? extends Activity> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}

package com.soldenex.buchouthings.utils;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LogUtil {

    private static final String TAG = "buchouthings";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}

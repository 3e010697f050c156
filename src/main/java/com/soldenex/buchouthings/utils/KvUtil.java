package com.soldenex.buchouthings.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldenex.buchouthings.config.MyApplication;

/**
 * App-wide key-value store (SharedPreferences "kv_store" of the application). Keys in use:
 * KV_ALL_DICT, KV_PER_DICT, WarnDictJson (dictionary answers as JSON), KV_HKTYPE, KV_HKTOKEN,
 * KV_HKTOKEN1 (camera cloud tokens), KV_ISAGREE_YS (privacy notice accepted).
 */
public class KvUtil {

    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences("kv_store", Context.MODE_PRIVATE);
    }

    /** Stores a String, Boolean, Integer, Long or Float; any other value is stored as its text. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** The stored flag, or false when none. */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    /** The stored text, or "" when none. */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}

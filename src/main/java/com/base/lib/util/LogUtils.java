/*
 * Writes debug messages to logcat under one fixed tag.
 */
package com.base.lib.util;

import android.util.Log;

public class LogUtils {
    public static final String TAG = "yy_tool";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}

/*
 * Sends debug messages to logcat under one tag; a null message logs as "null".
 */
package com.seltatix.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "seltatix";

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}

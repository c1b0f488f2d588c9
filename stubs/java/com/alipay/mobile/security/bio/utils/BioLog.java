// Stand-in for the Alipay bio SDK's log helper: only the members the SDK fragments call.
package com.alipay.mobile.security.bio.utils;

import android.util.Log;

public class BioLog {
    private static final String TAG = "BioLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }
}

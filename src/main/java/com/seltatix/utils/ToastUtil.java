package com.seltatix.utils;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Activity activity, String message) {
        showToast(activity, message, Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast's LENGTH_SHORT/LENGTH_LONG or a time in ms (the callers pass 1000), which
     * shows as a short toast.
     */
    public static void showToast(Activity activity, String message, int duration) {
        if (activity == null || message == null) {
            return;
        }
        Toast.makeText(activity, message, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}

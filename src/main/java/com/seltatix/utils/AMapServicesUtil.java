package com.seltatix.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user how an AMap search ended.
 */
public class AMapServicesUtil {

    public static void showError(Context context, int code) {
        showMessage(context, "搜索失败，错误码：" + code);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

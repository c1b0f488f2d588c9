package com.seltatix.utils;

import android.content.Context;

/**
 * dp to pixels on this screen.
 */
public class DptoPxUtil {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

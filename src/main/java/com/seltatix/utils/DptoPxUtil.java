package com.seltatix.utils;

import android.content.Context;

public class DptoPxUtil {

    /** Density-independent pixels in this screen's pixels. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

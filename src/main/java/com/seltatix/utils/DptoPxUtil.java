/*
 * Converts dp to whole pixels, rounding: 10 dp at density 1.75 gives 17.5 + 0.5, so 18.
 */
package com.seltatix.utils;

import android.content.Context;

/**
 * dp to screen pixels.
 */
public class DptoPxUtil {

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

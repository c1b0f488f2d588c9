package com.seltatix.utils;

import java.text.DecimalFormat;

public class StringUtil {

    /**
     * Callers often pass "" + value, so the text "null" counts as empty too.
     */
    public static boolean isEmptyOrNull(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s.trim());
    }

    public static boolean isNotEmpty(String s) {
        return !isEmptyOrNull(s);
    }

    /** Two decimals, trailing zeros dropped. */
    public static String formatDecimal(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    public static String toStringSafe(Object o) {
        return o == null ? "" : o.toString();
    }
}

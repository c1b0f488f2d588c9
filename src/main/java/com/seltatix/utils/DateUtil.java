package com.seltatix.utils;

/**
 * Date parts as the screens show them.
 */
public class DateUtil {

    /** 5 gives "05", 12 gives "12". */
    public static String toTwoDigits(int value) {
        return value < 10 ? "0" + value : "" + value;
    }
}

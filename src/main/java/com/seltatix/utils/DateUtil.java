package com.seltatix.utils;

import java.util.Calendar;

/**
 * Date parts as the screens show them.
 */
public class DateUtil {

    /** 5 gives "05", 12 gives "12". */
    public static String toTwoDigits(int value) {
        return value < 10 ? "0" + value : "" + value;
    }

    /** Days in the month (1 to 12) of that year. */
    public static int getMaxDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}

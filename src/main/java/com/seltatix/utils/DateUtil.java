package com.seltatix.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date parts as the screens show them.
 */
public class DateUtil {

    /** 5 gives "05", 12 gives "12". */
    public static String toTwoDigits(int value) {
        return value < 10 ? "0" + value : "" + value;
    }

    /** The number of days in the month (1 to 12) of the year: 2017, 2 gives 28. */
    public static int getMaxDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** True when both times ("yyyy-MM-dd HH:mm:ss") are given and the first is later. */
    public static boolean isAfter(String first, String second) {
        Date a = TimeUtil.parseDate(first);
        Date b = TimeUtil.parseDate(second);
        return a != null && b != null && a.after(b);
    }

    /** Whole days from start to end ("yyyy-MM-dd HH:mm:ss"). */
    public static int daysBetween(String start, String end) {
        return TimeUtil.daysBetween(TimeUtil.parseDate(start), TimeUtil.parseDate(end));
    }
}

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

    /** Whether the first time (server form or "yyyy-MM-dd HH:mm:ss") is later than the second; false when either is missing. */
    public static boolean isAfter(String time, String other) {
        Date first = TimeUtil.parseDate(time);
        Date second = TimeUtil.parseDate(other);
        return first != null && second != null && first.after(second);
    }

    /** Whole days from the first time to the second. */
    public static int daysBetween(String start, String end) {
        return TimeUtil.daysBetween(TimeUtil.parseDate(start), TimeUtil.parseDate(end));
    }
}

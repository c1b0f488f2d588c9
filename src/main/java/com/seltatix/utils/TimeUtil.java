package com.seltatix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the server sends them ("yyyy-MM-ddTHH:mm:ss", maybe with fractions of a second) and as
 * the screens show them.
 */
public class TimeUtil {

    /** The server time without its fractions of a second; callers replace the "T". */
    public static String formatTime(String serverTime) {
        if (StringUtil.isEmptyOrNull(serverTime)) {
            return "";
        }
        return serverTime.length() > 19 ? serverTime.substring(0, 19) : serverTime;
    }

    /** The server time (or a "yyyy-MM-dd" date) as a Date; null when it does not parse. */
    public static Date parseDate(String time) {
        String text = formatTime(time).replace("T", " ");
        try {
            return new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Whole days from start to end, negative when end is earlier. */
    public static int daysBetween(Date start, Date end) {
        return (int) ((end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000L));
    }

    /** A time "yyyy-MM-ddTHH:mm:ss" in the server's form, as requests send it. */
    public static String formatRequestTime(String time) {
        return formatTime(time, "yyyy-MM-dd'T'HH:mm:ss");
    }

    /** Now, in the given SimpleDateFormat pattern. */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Now as the screens show it, "yyyy-MM-dd HH:mm". */
    public static String getCurrentTime() {
        return formatNow("yyyy-MM-dd HH:mm");
    }

    /** Now in the server's form, "yyyy-MM-ddTHH:mm:ss". */
    public static String getTimestamp() {
        return formatNow("yyyy-MM-dd'T'HH:mm:ss");
    }

    /** The time (server form, "T" or a space) in the given SimpleDateFormat pattern; "" when it does not parse. */
    public static String formatTime(String time, String pattern) {
        Date date = parseDate(time);
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The time in ms since 1970 in the given SimpleDateFormat pattern. */
    public static String formatMillis(String pattern, long ms) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }
}

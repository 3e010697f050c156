/*
 * Moves and bounds days written as "yyyy-MM-dd". Each method gets a fresh formatter from ymd,
 * parses the string into a Calendar, adds to or sets one field, and formats the result back. The
 * no-argument variants start from getToday. The shifting methods and before turn a ParseException
 * or NullPointerException into a fallback value. The week and month bound methods let
 * ParseException reach the caller. long2StringYMDHMS is separate: it formats epoch milliseconds,
 * down to seconds.
 */
package com.soldenex.buchouthings.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day arithmetic on "yyyy-MM-dd" strings for the chart screens' previous/next navigation.
 * A string that does not parse is returned unchanged by the shifting methods.
 */
public class MyDateUtil {

    private static final String YMD = "yyyy-MM-dd";

    /**
     * A new SimpleDateFormat on each call means no formatter state is shared between callers of
     * these static methods, since SimpleDateFormat is not thread-safe.
     */
    private static SimpleDateFormat ymd() {
        return new SimpleDateFormat(YMD, Locale.CHINA);
    }

    public static String getToday() {
        return ymd().format(new Date());
    }

    private static String shift(String date, int field, int amount) {
        try {
            // Calendar.add carries into the larger fields. One day before the 1st gives the last
            // day of the previous month. One month after a 31st lands on the last day of a shorter
            // month, because the day is clamped.
            Calendar c = Calendar.getInstance();
            c.setTime(ymd().parse(date));
            c.add(field, amount);
            return ymd().format(c.getTime());
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    public static String getLastDay(String date) {
        return shift(date, Calendar.DAY_OF_MONTH, -1);
    }

    public static String getNextDay(String date) {
        return shift(date, Calendar.DAY_OF_MONTH, 1);
    }

    public static String getLastWeekToday() {
        return getLastWeekToday(getToday());
    }

    public static String getLastWeekToday(String date) {
        return shift(date, Calendar.DAY_OF_MONTH, -7);
    }

    public static String getNextWeekToday(String date) {
        return shift(date, Calendar.DAY_OF_MONTH, 7);
    }

    public static String getLastMonthToday() {
        return getLastMonthToday(getToday());
    }

    public static String getLastMonthToday(String date) {
        return shift(date, Calendar.MONTH, -1);
    }

    public static String getNextMonthToday(String date) {
        return shift(date, Calendar.MONTH, 1);
    }

    /**
     * True when date1 is a strictly earlier day than date2; false when either does not parse.
     */
    public static boolean before(String date1, String date2) {
        try {
            // Both strings parse to the start of their day, so two equal strings give false.
            return ymd().parse(date1).before(ymd().parse(date2));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Monday of the week of date (weeks run Monday to Sunday).
     */
    public static String getWeedFirst(String date) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTime(ymd().parse(date));
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (day + 5) % 7 counts the days since
        // Monday. Monday (2) gives 0, Wednesday (4) gives 2, and Sunday (1) gives 6, which puts
        // Sunday at the end of the week before it.
        int offset = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -offset);
        return ymd().format(c.getTime());
    }

    /**
     * Sunday of the week of date.
     */
    public static String getWeedLast(String date) throws ParseException {
        Calendar c = Calendar.getInstance();
        // Starting from getWeedFirst's Monday keeps the result exactly six days after it.
        c.setTime(ymd().parse(getWeedFirst(date)));
        c.add(Calendar.DAY_OF_MONTH, 6);
        return ymd().format(c.getTime());
    }

    public static String getMonthFirst(String date) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTime(ymd().parse(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return ymd().format(c.getTime());
    }

    public static String getMonthLast(String date) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTime(ymd().parse(date));
        // getActualMaximum gives the length of this particular month, for example 29 for February
        // in a leap year.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return ymd().format(c.getTime());
    }

    /**
     * Milliseconds to "yyyy-MM-dd HH:mm:ss"; null gives "".
     */
    public static String long2StringYMDHMS(Long time) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}

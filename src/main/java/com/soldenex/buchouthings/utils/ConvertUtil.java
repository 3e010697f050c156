package com.soldenex.buchouthings.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Lenient conversions between the backend's strings and numbers/dates.
 */
public class ConvertUtil {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /** The number in s (surrounding blanks ignored), or 0 when s is null, empty or not a number. */
    public static double strToDouble(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The integer in s (surrounding blanks ignored), or 0 when s is null, empty or not an integer. */
    public static int strToInt(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when s is a number (e.g. "1", "2.5", "-3"); false for null, empty or other text. */
    public static boolean isDouble(String s) {
        if (s == null || s.trim().isEmpty()) {
            return false;
        }
        try {
            Double.parseDouble(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Two decimals, rounded half up: 3 gives "3.00", 2.345 gives "2.35". */
    public static String doubleToStr00(double d) {
        return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The value without trailing zeros: 3.0 gives "3", 1.50 gives "1.5". */
    public static String doubleToStr_noReserve(double d) {
        BigDecimal value = new BigDecimal(Double.toString(d)).stripTrailingZeros();
        if (value.signum() == 0) {
            return "0";
        }
        return value.toPlainString();
    }

    /** Millis as "yyyy-MM-dd HH:mm:ss". */
    public static String longDateToStrDate(long millis) {
        return longDateToStrDate(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String longDateToStrDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** The millis of date read with pattern, or 0 when it does not parse. */
    public static long strDateToLongDate(String date, String pattern) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Click guard: true when at least one second has passed since the last click it let through
     * (the caller then acts), false for a repeated click within that second.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}

/*
 * Formats and parses dates with three SimpleDateFormat patterns, each cached per thread in its own
 * ThreadLocal so repeated calls on one thread reuse one instance. Each getter creates its
 * formatter with the default locale on a thread's first call and stores it. The conversion methods
 * fetch the matching formatter and then format millis or Dates, or parse strings, returning null
 * or -1 when parsing fails.
 */
package com.soldenex.buchouthings.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具类
 */
public class DateUtils {

    /**
     * Holds this thread's yyyy-MM-dd HH:mm:ss formatter, which millis2StringDefault and
     * string2Millis reach through getDefaultFormat.
     */
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();
    // 每种格式各用一个ThreadLocal，避免不同格式互相覆盖
    private static final ThreadLocal<SimpleDateFormat> YMD_THREAD_LOCAL = new ThreadLocal<>();
    private static final ThreadLocal<SimpleDateFormat> PHOTO_THREAD_LOCAL = new ThreadLocal<>();
    /**
     * long类型转换为String类型
     * @param millis 毫秒值
     * @return 时间值
     */
    public static String millis2StringYmd(final long millis) {
        return millis2String(millis, getYMDFormat());
    }

    /**
     * long类型转换为String类型
     * @param millis 毫秒值
     * @return 时间值
     */
    public static String millis2StringDefault(final long millis) {
        return millis2String(millis, getDefaultFormat());
    }

    /**
     * long类型转换为String类型
     * @param millis   毫秒值
     * @param format  时间格式
     * @return  时间值
     */
    public static String millis2String(final long millis, final DateFormat format) {
        // Pattern and time zone come from the formatter passed in, e.g. 0 with the yyyy-MM-dd
        // formatter gives the epoch's date in that formatter's time zone.
        return format.format(new Date(millis));
    }

    /**
     * Returns the cached instance itself, so any change a caller makes to it, such as setting its
     * time zone, lasts for later calls on the same thread.
     */
    public static SimpleDateFormat getPhotoDate() {
        SimpleDateFormat sdf;
        sdf = PHOTO_THREAD_LOCAL.get();
        if (sdf == null) {
            // The locale is fixed at the thread's first call; a later change to the default locale
            // does not reach an instance already cached.
            sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
            PHOTO_THREAD_LOCAL.set(sdf);
        }
        return sdf;
    }

    private static SimpleDateFormat getDefaultFormat() {
        SimpleDateFormat sdf;
        sdf = SDF_THREAD_LOCAL.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SDF_THREAD_LOCAL.set(sdf);
        }
        return sdf;
    }

    public static SimpleDateFormat getYMDFormat() {
        SimpleDateFormat sdf;
        sdf = YMD_THREAD_LOCAL.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            YMD_THREAD_LOCAL.set(sdf);
        }
        return sdf;
    }

    /**
     * 解析yyyy-MM-dd格式的日期字符串，解析失败返回null
     * @param dateStr 日期字符串
     * @return 日期对象
     */
    public static Date strToDate(String dateStr) {
        Date date = null;
        try {
            // Parses to local midnight and ignores trailing text, so a yyyy-MM-dd HH:mm:ss string
            // also succeeds and loses its time part.
            date =  getYMDFormat().parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 时间日期对象转换为字符串
     * @param datetime 日期对象
     * @return yyyy-MM-dd格式的字符串
     */
    public static String dateToStr(Date datetime) {
        return  getYMDFormat().format(datetime) ;
    }
    /**
     * string类型转换为long类型，格式为yyyy-MM-dd HH:mm:ss
     * @param strTime 时间字符串
     * @return 转换后的毫秒值，解析失败返回-1
     */
    public static long string2Millis(String strTime) {
        try {
            Date date = getDefaultFormat().parse(strTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }
}

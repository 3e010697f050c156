/*
 * Converts between date-time strings, Date, Calendar and epoch milliseconds, and derives days,
 * weeks and months relative to the current clock. Most methods parse with one of the shared static
 * formatters or a newly built SimpleDateFormat, then do Calendar or millisecond arithmetic and
 * format the result back. The comparison, shifting and conversion helpers log parse errors and
 * return false, null, 0 or the current time instead of throwing. Methods that read the clock use
 * the default time zone through Calendar.getInstance and new Date.
 */
package com.soldenex.buchouthings.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil{

	/**
	 * These five formatters are single static instances that the parse, compare and format helpers
	 * below reuse; TIME_FORMAT_HMS and TIME_FORMAT differ only by the seconds field.
	 */
	public static final SimpleDateFormat TIME_FORMAT_HMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
	public static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("yyyy-MM");
	/**
	 * Digits and colons are not pattern letters, so formatting any Date gives that day's
	 * yyyy-MM-dd followed by the literal time 00:01:00; getTodayFristSDate relies on this.
	 */
	public static final SimpleDateFormat TODAY_FRIST_S = new SimpleDateFormat("yyyy-MM-dd 00:01:00");

	public static long getLongTime() {
		Date d = new Date() ;
		long time = d.getTime() ;
		return time ;
	}
	/**
	 * Integer division truncates toward zero, so 1999 ms gives "1" and -1500 ms gives "-1".
	 */
	public static String getGapTimeSecond(long gaptime) {//获取时间间隔
		long totalsecond = gaptime/1000;
		return totalsecond+"" ;
	}
	public static String getStrDate(String patter) {
		SimpleDateFormat formatter = new SimpleDateFormat(patter) ;
		Date d = new Date() ;
		return formatter.format(d) ;
	}
	/**
	 * Reformats a string from srcPatter to agimPatter, e.g. "05-06" from "MM-dd" to "dd.MM" gives
	 * "06.05". When NullUtil.isNull accepts the input it returns "-" without parsing, and an
	 * unparsable string reaches the caller as a RuntimeException wrapping the ParseException.
	 */
	public static String getStrDate(String srcDateStr,String srcPatter,String agimPatter) {
		Date d = null ;
		SimpleDateFormat formatter = new SimpleDateFormat(agimPatter) ;
		if(NullUtil.isNull(srcDateStr)) {
			return "-" ;
		}
		try {
			d = stringToDate(srcDateStr,srcPatter) ;
			return formatter.format(d) ;
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gives a 17-digit string running from year down to milliseconds, so two calls in the same
	 * millisecond return the same value.
	 */
	public static String getStrDateSole() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS") ;
		Date d = new Date() ;
		return formatter.format(d) ;
	}
	/**
	 * The comparison is strict, so equal times return false. A string that fails to parse is
	 * logged and also gives false. Parsing reads from the start and ignores trailing text, so a
	 * value with seconds compares only to the minute.
	 */
	public static boolean isBeforeTime(String date1, String date2) {//date1早于date2返回true
		try {
			if (TIME_FORMAT.parse(date1).before(TIME_FORMAT.parse(date2))) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * Same strict comparison to the second; a value without the seconds field fails to parse and
	 * returns false.
	 */
	public static boolean isBeforeTime_HMS(String date1, String date2) {//date1早于date2返回true
		try {
			if (TIME_FORMAT_HMS.parse(date1).before(TIME_FORMAT_HMS.parse(date2))) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * Both strings parse to local midnight, so any text after the date is ignored and only the day
	 * counts.
	 */
	public static boolean isBeforeDate(String date1, String date2) {//date1早于date2返回true
		try {
			if (DATE_FORMAT.parse(date1).before(DATE_FORMAT.parse(date2))) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Mirror of isBeforeTime using after(); equal values and parse failures both return false.
	 */
	public static boolean isAfterTime(String date1, String date2) {//date1晚于date2返回true
		try {
			if (TIME_FORMAT.parse(date1).after(TIME_FORMAT.parse(date2))) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Day-precision mirror of isBeforeDate; the same day on both sides returns false.
	 */
	public static boolean isAfterDate(String date1, String date2) {//date1晚于date2返回true
		try {
			if (DATE_FORMAT.parse(date1).after(DATE_FORMAT.parse(date2))) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	//判断第二个日期是否不早于第一个日期且相差不超过days天
	public static boolean isInterval(String yyyy_mm_dd,String yyyy_mm_dd1, int days){
		try {
			Date d1 = DATE_FORMAT.parse(yyyy_mm_dd);
			Date d2 = DATE_FORMAT.parse(yyyy_mm_dd1);
			long diff = d2.getTime() - d1.getTime();
			if(diff < 0) {
				return false;
			}
			// Whole days by truncating division: going from the 10th to the 13th gives 3, which
			// passes for days of 3 or more and fails for 2. A parse error returns false.
			long day = diff / (24 * 60 * 60 * 1000);
			if(day <= days) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Shifts a yyyy-MM-dd date by days, going back when days is negative. Calendar carries across
	 * month and year ends, e.g. the 30th of a 31-day month plus 3 becomes the 2nd of the next
	 * month. An unparsable input returns null.
	 */
	public static String calcInterval(String yyyy_mm_dd,int days){
		String result=null;
		try {
			Date d1 = DATE_FORMAT.parse(yyyy_mm_dd);
			Calendar c1=new GregorianCalendar();
			c1.setTime(d1);
			c1.add(Calendar.DAY_OF_MONTH, days);
			Date d2=c1.getTime();
			SimpleDateFormat sdfDate=new SimpleDateFormat("yyyy-MM-dd");
			Calendar cal=Calendar.getInstance();
			Calendar c=Calendar.getInstance();
			c.add(Calendar.MONTH, 1);
			c.set(Calendar.DATE,0);
			result=DATE_FORMAT.format(d2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Same day shift and null-on-failure as calcInterval, on yyyy-MM-dd strings.
	 */
	public static String calcIntervalYMD(String yyyy_mm_dd,int days){
		String result=null;
		try {
			Date d1 = DATE_FORMAT.parse(yyyy_mm_dd);
			Calendar c1=new GregorianCalendar();
			c1.setTime(d1);
			c1.add(Calendar.DAY_OF_MONTH, days);
			Date d2=c1.getTime();
			SimpleDateFormat sdfDate=new SimpleDateFormat("yyyy-MM-dd");
			Calendar cal=Calendar.getInstance();
			Calendar c=Calendar.getInstance();
			c.add(Calendar.MONTH, 1);
			c.set(Calendar.DATE,0);
			result=DATE_FORMAT.format(d2);  
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Shifts a yyyy-MM-dd HH:mm value by whole calendar days and keeps the hour and minute; input
	 * without the minute field returns null.
	 */
	public static String calcIntervalYMDHM(String yyyy_mm_dd,int days){
		String result=null;
		try {
			Date d1 = TIME_FORMAT.parse(yyyy_mm_dd);
			Calendar c1=new GregorianCalendar();
			c1.setTime(d1);
			c1.add(Calendar.DAY_OF_MONTH, days);
			Date d2=c1.getTime();
			SimpleDateFormat sdfDate=new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Calendar cal=Calendar.getInstance();
			Calendar c=Calendar.getInstance();
			c.add(Calendar.MONTH, 1);
			c.set(Calendar.DATE,0);
			result=TIME_FORMAT.format(d2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Seconds-precision variant of calcIntervalYMDHM; input must carry seconds or the result is
	 * null.
	 */
	public static String calcIntervalYMDHMS(String yyyy_mm_dd,int days){
		String result=null;
		try {
			Date d1 = TIME_FORMAT_HMS.parse(yyyy_mm_dd);
			Calendar c1=new GregorianCalendar();
			c1.setTime(d1);
			c1.add(Calendar.DAY_OF_MONTH, days);
			Date d2=c1.getTime();
			SimpleDateFormat sdfDate=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar cal=Calendar.getInstance();
			Calendar c=Calendar.getInstance();
			c.add(Calendar.MONTH, 1);
			c.set(Calendar.DATE,0);
			result=TIME_FORMAT_HMS.format(d2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * A parse failure is only logged, so the returned Calendar then holds the current time rather
	 * than the requested date.
	 */
	public static Calendar str2Calendar(String yyyy_mm_dd){
		Calendar c1=new GregorianCalendar();
		try {
			Date d1 = DATE_FORMAT.parse(yyyy_mm_dd);
			c1.setTime(d1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return c1;
	}
	/**
	 * Like str2Calendar but for yyyy-MM-dd HH:mm; a failure also leaves the current time in the
	 * Calendar.
	 */
	public static Calendar str2CalendarYMDHM(String yyyy_mm_dd){
		Calendar c1=new GregorianCalendar();
		try {
			Date d1 = TIME_FORMAT.parse(yyyy_mm_dd);
			c1.setTime(d1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return c1;
	}
    //结束日期的次日是否晚于今天，即结束日期不早于今天
	public  static boolean beforeThisTime(String enddata){
		boolean isbefore=false;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date d1 = formatter.parse(enddata);
			// Formatting now and parsing it back drops the time of day, giving today's local
			// midnight to compare against.
			Date date1= formatter.parse(formatter.format(new Date()));

			Calendar c1=new GregorianCalendar();
			c1.setTime(d1);
			c1.add(Calendar.DAY_OF_MONTH, 1);
			Date d2=c1.getTime();
			Log.d("beforeThisTime", "enddata: "+enddata+"  "+formatter.format(new Date()));
			// Example: an end date of today becomes tomorrow's midnight, which is after today, so
			// true. An end date of yesterday becomes today's midnight, equal but not after, so
			// false. A parse failure leaves false.
			if(d2.after(date1)) {
				isbefore= true;
			}else {
				isbefore= false;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return isbefore ;
	}



	/**
	 * 两个时间相减
	 * @param date1 时间
	 * @param date2 时间
	 * @return 相减差
	 */
	public static int minus(String date1, String date2){
		int ret = 0;
		try {
			Date d1 = TIME_FORMAT.parse(date1);
			Date d2 = TIME_FORMAT.parse(date2);
			// Difference in seconds, positive when date1 is later, e.g. 10:05 minus 10:00 on the
			// same day gives 300. A span too large for an int makes Integer.valueOf throw; that,
			// or a parse failure, returns 0.
			ret = Integer.valueOf(String.valueOf((d1.getTime() - d2.getTime()) / 1000));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getDateHour(String date) {
		// Needs a space between date and time, so "D 08:30" becomes "D_08". A value with no space
		// throws ArrayIndexOutOfBoundsException to the caller.
		String dateHour = date.split(" ")[0] + "_" + date.split(" ")[1].split(":")[0];
		return dateHour;
	}

	public static String getTodayDate() {
		//当天
		Date today = new Date();
		String todayDate = DATE_FORMAT.format(today);
		return todayDate;
	}

	public static long getTodayFristSDate() throws ParseException {
		// Gives the millis of 00:01:00 today in local time by formatting with TODAY_FRIST_S and
		// parsing back. stringToLong turns a failure into 0, so the declared ParseException never
		// comes from here.
		return stringToLong(TODAY_FRIST_S.format(new Date()),"yyyy-MM-dd HH:mm:ss") ;
	}

	/**
	 * A parse failure returns 0, the same value as the epoch itself.
	 */
	public static long stringToLong(String strTime, String formatType)  {
		Date date = null;
		try {
			date = stringToDate(strTime, formatType);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (date == null) {
			return 0;
		} else {
			long currentTime = dateToLong(date);
			return currentTime;
		}
	}

	/**
	 * Builds a new formatter on each call, so formatType may be any SimpleDateFormat pattern;
	 * parse errors propagate to the caller.
	 */
	public static Date stringToDate(String strTime, String formatType)
			throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat(formatType);
		Date date = null;
		date = formatter.parse(strTime);
		return date;
	}

	public static long dateToLong(Date date) {
		return date.getTime();
	}

	public static String getMonthDate() {
    	return MONTH_FORMAT.format(new Date());
    }

	public static String getYesterdayDate() {
		//昨天
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		// Going back one DAY_OF_YEAR still rolls into the previous year, so the first day of a
		// year yields the last day of the year before.
		cal.add(Calendar.DAY_OF_YEAR, -1);
		Date yesterday = cal.getTime();

		return DATE_FORMAT.format(yesterday);
	}

	public static String formatDate(Date date) {
		return DATE_FORMAT.format(date);
	}

	public static String formatTime(Date date) {
		return TIME_FORMAT.format(date);
	}

	public static int getYear() {
		return Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
	}

	/**
	 * Adds one month to now and formats the result as yyyy-MM, so it yields the month after the
	 * current one.
	 */
	public static String getPreMonth(){
		Calendar cal_2 = Calendar.getInstance();
		cal_2.add(Calendar.MONTH, 1);
		return new SimpleDateFormat("yyyy-MM").format(cal_2.getTime());
	}

	public static String getPaiMiaoMonthDate() {
			int date=Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			Log.d("getPaiMiaoMonthDate", "getPaiMiaoMonthDate: "+date);
		// Days 1 to 15 return the current month; day 16 onward returns what getPreMonth gives.
		if (date < 16) {
			return MONTH_FORMAT.format(new Date());
		}else {
			return getPreMonth();
		}
	}

	public static Date getFirstDayOfWeek(Date date) {
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(date);
			// DAY_OF_WEEK 1 is Calendar.SUNDAY. The Sunday chosen lies in the week bounded by the
			// default locale's first day of week, and the time of day is kept.
			c.set(Calendar.DAY_OF_WEEK, 1);
		}catch (Exception e){
			e.printStackTrace();
		}
		return c.getTime();
	}

	public static Date getLastDayOfWeek(Date date) {
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(date);
			c.set(Calendar.DAY_OF_WEEK, 1);
			// Reading DAY_OF_MONTH after the DAY_OF_WEEK set resolves the Sunday first; adding six
			// then relies on the lenient Calendar to roll past month end, e.g. Sunday the 28th of
			// a 30-day month gives the 4th.
			c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 6);
		}catch (Exception e){
			e.printStackTrace();
		}
		return c.getTime();
	}

    /**
     * 获取当月第一天
     * @return  当月第一天
     */
    public static String getCurrentMonthFirstDay(){

        SimpleDateFormat    format   =   new    SimpleDateFormat( "yyyy-MM-dd" );
        Calendar c = Calendar.getInstance();
        //获取当前月第一天：
        Calendar c_begin = Calendar.getInstance();
        // Adding zero months changes nothing; setting DATE to 1 moves to the first of the current
        // month.
        c_begin.add(Calendar.MONTH, 0);
        c_begin.set(Calendar.DATE, 1);
        return format.format(c_begin.getTime());
    }

	public static Date getMonthFirstDay() {

		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		// Only the day moves to the 1st; the current time of day is kept.
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, 0);
		return c.getTime();
	}

	public static Date getNextMonthFirstDay() {

		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		// Setting day 1 before adding the month avoids Calendar clamping: starting from the 31st,
		// adding a month first would land on the 30th or earlier of the next month.
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, 1);
		return c.getTime();
	}

    /**
     * 当前月最后一天
     * @return  返回最后一天
     */
	public static String getCurrentMonthLastDay()
	{

		SimpleDateFormat    format   =   new    SimpleDateFormat( "yyyy-MM-dd" );
		Calendar c = Calendar.getInstance();
		Calendar ca = Calendar.getInstance();
		ca.add(Calendar.MONTH, 1);
		// The lenient Calendar rolls day 0 of next month back to the last day of this month, 28 to
		// 31 as the month requires.
		ca.set(Calendar.DATE, 0);
		return    format.format(ca.getTime());
	}

	public static Date getMonthLastDay() {

		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		// 先跳到下月，再取其第0天即本月最后一天
		c.add(Calendar.MONTH, 1);
		c.set(Calendar.DAY_OF_MONTH, 0);
		return c.getTime();
	}

	/**
	 * 根据自定义日期输出格式，得到指定日期所在周的第一天日期
	 *
	 * @param dateStr: 待处理日期
	 * @param srcFormat: 原输入格式
	 * @param dstFormat: 输出格式
	 * @param monFirstDay: true-周日为第一天，false-周一为第一天
	 * @return 所在周第一天
	 */
	public static String getFirstOfWeek(String dateStr, String srcFormat, String dstFormat, boolean monFirstDay) throws ParseException, ParseException {

		SimpleDateFormat srcSdf = new SimpleDateFormat(srcFormat);
		Calendar cal = Calendar.getInstance();
		cal.setTime(srcSdf.parse(dateStr));
		int dayOfWeek = 0;

		// DAY_OF_WEEK runs Sunday=1 to Saturday=7. With monFirstDay true, a Wednesday (4) moves
		// 1-4 = -3 days to Sunday. With false it moves 2-4 = -2 to Monday, and Sunday is set to -6
		// because 2-1 would move forward to the next Monday.
		if (monFirstDay) {
			if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
				dayOfWeek = -6;
			} else {
				dayOfWeek = 1 - cal.get(Calendar.DAY_OF_WEEK);
			}
		} else {
			if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
				dayOfWeek = -6;
			} else {
				dayOfWeek = 2 - cal.get(Calendar.DAY_OF_WEEK);
			}
		}

		cal.add(Calendar.DATE, dayOfWeek);
		SimpleDateFormat dstSdf = new SimpleDateFormat(dstFormat);
		dateStr = dstSdf.format(cal.getTime());

		return dateStr;
	}

	public static String getLastOfWeek(String dateStr, String srcFormat, String dstFormat, boolean monFirstDay) throws ParseException, ParseException {

		SimpleDateFormat srcSdf = new SimpleDateFormat(srcFormat);
		Calendar cal = Calendar.getInstance();
		cal.setTime(srcSdf.parse(dateStr));
		int dayOfWeek = 0;

		if (monFirstDay) {
			if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
				dayOfWeek = -6;
			} else {
				dayOfWeek = 1 - cal.get(Calendar.DAY_OF_WEEK);
			}
		} else {
			if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
				dayOfWeek = -6;
			} else {
				dayOfWeek = 2 - cal.get(Calendar.DAY_OF_WEEK);
			}
		}

		// Six days after the week's first day is its last: Saturday when monFirstDay is true,
		// Sunday when false. For example, a Wednesday with false moves -2+6 = +4 to Sunday.
		dayOfWeek += 6;
		cal.add(Calendar.DATE, dayOfWeek);
		SimpleDateFormat dstSdf = new SimpleDateFormat(dstFormat);
		dateStr = dstSdf.format(cal.getTime());

		return dateStr;
	}
	/**截取yyyy-MM-dd
	 * @param date 日期时间字符串
	 * @return 前10位，截取失败时原样返回
	 */
	public static String subyyyyMMdd(String date) {
		if(NullUtil.isNotNull(date)) {
			try {
				// The string's content is not checked: any string of 10 or more characters is cut.
				date = date.substring(0, 10) ;
			} catch (Exception e) {
			}
		}
		return date ;
	}
	/**截取yyyy-MM-dd HH:mm
	 * @param date 日期时间字符串
	 * @return 前16位，截取失败时原样返回
	 */
	public static String subyyyyMMddhhmm(String date) {
		if(NullUtil.isNotNull(date)) {
			try {
				date = date.substring(0, 16) ;
			} catch (Exception e) {
			}
		}
		return date ;
	}
	/**
	 * 输入时间与现在时间的时间差
	 * @return 形如“X分Y秒”的时间差
	 */
	public static String calculateTimeDifference(String inputTime){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String result = null ;
		try {
			// 解析输入时间字符串
			Date parsedDate = sdf.parse(inputTime);

			// 获取当前时间
			Date currentTime = new Date();

			// 计算时间差（以毫秒为单位）
			long timeDifference = currentTime.getTime() - parsedDate.getTime();

			// 将时间差转换为分秒
			long seconds = timeDifference / 1000;
			// Minutes are not rolled into hours, so 3725 s gives "62分5秒". An input time in the
			// future gives negative parts, e.g. -65 s gives "-1分-5秒", because Java division and
			// remainder truncate toward zero.
			long minutes = seconds / 60;
			seconds = seconds % 60;
			String resultTime = minutes+"分"+seconds+"秒";
			result=resultTime;
		} catch (ParseException e) {
			e.printStackTrace();
			result = "解析时间失败";
		}
		return result ;
	}

}

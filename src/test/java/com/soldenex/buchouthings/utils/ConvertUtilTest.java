/*
 * Checks ConvertUtil's lenient conversions. Strings become doubles and ints, with 0 for null,
 * blank or unparsable input. Doubles become strings with two decimals or with no trailing zeros.
 * Date strings become milliseconds and back, with 0 when the string doesn't match its pattern. A
 * click guard lets one click through per second.
 */
package com.soldenex.buchouthings.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The lenient number/date conversions the screens use on the backend's strings.
 */
public class ConvertUtilTest {

    @Test
    public void stringsToNumbersFallBackToZero() {
        // Spaces around a number are accepted when parsing a double.
        assertEquals(2.5, ConvertUtil.strToDouble(" 2.5 "), 0);
        assertEquals(0, ConvertUtil.strToDouble(null), 0);
        assertEquals(0, ConvertUtil.strToDouble(""), 0);
        assertEquals(0, ConvertUtil.strToDouble("abc"), 0);
        assertEquals(3, ConvertUtil.strToInt("3"));
        // Parsing "3.5" as an int gives 0; it is not truncated to 3.
        assertEquals(0, ConvertUtil.strToInt("3.5"));
        assertEquals(0, ConvertUtil.strToInt(null));
        assertTrue(ConvertUtil.isDouble("-1.25"));
        assertFalse(ConvertUtil.isDouble("1,5"));
        assertFalse(ConvertUtil.isDouble(" "));
    }

    @Test
    public void numbersToStrings() {
        assertEquals("3.00", ConvertUtil.doubleToStr00(3));
        // 2.345 is shown as 2.35.
        assertEquals("2.35", ConvertUtil.doubleToStr00(2.345));
        assertEquals("0.10", ConvertUtil.doubleToStr00(0.1));
        // Trailing zeros and a bare point are dropped: 3.0 gives 3 and 1.50 gives 1.5, while 120
        // keeps its zero.
        assertEquals("3", ConvertUtil.doubleToStr_noReserve(3.0));
        assertEquals("1.5", ConvertUtil.doubleToStr_noReserve(1.50));
        assertEquals("0", ConvertUtil.doubleToStr_noReserve(0));
        assertEquals("120", ConvertUtil.doubleToStr_noReserve(120));
    }

    @Test
    public void datesRoundTripAndBadDatesGiveZero() {
        long millis = ConvertUtil.strDateToLongDate("2024-01-05 14:30:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2024-01-05 14:30:00", ConvertUtil.longDateToStrDate(millis));
        assertEquals("2024-01-05", ConvertUtil.longDateToStrDate(millis, "yyyy-MM-dd"));
        // A date without the time the pattern asks for gives 0, not an exception.
        assertEquals(0, ConvertUtil.strDateToLongDate("2024-01-05", "yyyy-MM-dd HH:mm:ss"));
        assertEquals(0, ConvertUtil.strDateToLongDate(null, "yyyy-MM-dd"));
    }

    @Test
    public void fastClickGuardLetsOneClickPerSecondThrough() throws InterruptedException {
        // Sleeping a second first means that whatever earlier tests clicked, the first call
        // returns true; a call made right after it returns false.
        Thread.sleep(1000);
        assertTrue(ConvertUtil.isFastClick());
        assertFalse(ConvertUtil.isFastClick());
    }
}

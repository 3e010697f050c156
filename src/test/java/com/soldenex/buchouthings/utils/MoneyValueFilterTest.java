/*
 * Checks the amount input filter by typing text at the end of an existing value, where null lets
 * the edit through and an empty string refuses it. Two decimals are allowed by default, and
 * setDigits changes that number. A second point, letters and a minus sign are refused, while
 * deleting is always allowed.
 */
package com.soldenex.buchouthings.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The amount input filter: null accepts an edit, "" refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyValueFilterTest {

    private static CharSequence type(MoneyValueFilter filter, String before, String typed) {
        // Places the typed text at the end of the existing value, with dstart and dend both set to
        // before.length(), which is how an InputFilter is called when typing at the cursor's end.
        return filter.filter(typed, 0, typed.length(), new SpannedString(before), before.length(), before.length());
    }

    @Test
    public void twoDecimalsByDefault() {
        MoneyValueFilter filter = new MoneyValueFilter();
        assertNull(type(filter, "12.3", "4"));
        // A third decimal digit typed after 12.34 is refused.
        assertEquals("", type(filter, "12.34", "5"));
        assertNull(type(filter, "", "."));
        assertNull(type(filter, "", "12.5"));
    }

    @Test
    public void setDigitsWidensTheDecimals() {
        MoneyValueFilter filter = new MoneyValueFilter().setDigits(3);
        assertNull(type(filter, "1.23", "4"));
        // With setDigits(3), a fourth decimal digit typed after 1.234 is refused.
        assertEquals("", type(filter, "1.234", "5"));
    }

    @Test
    public void refusesASecondPointAndLetters() {
        MoneyValueFilter filter = new MoneyValueFilter();
        assertEquals("", type(filter, "1.2", "."));
        assertEquals("", type(filter, "12", "a"));
        assertEquals("", type(filter, "12", "-"));
    }

    @Test
    public void deletingIsAlwaysAllowed() {
        MoneyValueFilter filter = new MoneyValueFilter();
        // An empty source replacing the range 4 to 5 of 12.34 is the deletion of its last digit.
        assertNull(filter.filter("", 0, 0, new SpannedString("12.34"), 4, 5));
    }
}

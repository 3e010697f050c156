package com.soldenex.buchouthings.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for a decimal amount: digits and one point, at most {@code digits} decimals
 * (2 unless setDigits changes it). An edit that would break this is refused; deleting is always
 * allowed.
 */
public class MoneyValueFilter implements InputFilter {

    private int digits = 2;

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return isAllowed(result) ? null : "";
    }

    /** True for "", "12", "12.", ".5", "12.34" (with 2 digits); false for "1.234", "1.2.3", "a". */
    boolean isAllowed(String text) {
        int point = text.indexOf('.');
        if (point != text.lastIndexOf('.')) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return false;
            }
        }
        return point < 0 || text.length() - point - 1 <= digits;
    }
}

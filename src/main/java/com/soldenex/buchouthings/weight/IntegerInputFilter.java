/*
 * Input filter that lets through only inserted text forming a run of consecutive ascending digits,
 * such as one typed digit. All other inserted text is dropped. Deletions pass unchanged.
 */
package com.soldenex.buchouthings.weight;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntegerInputFilter implements InputFilter{
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    /*
     * source：将要输入的字符串 start：开始位置；end：结束位置；dest：当前显示内容；dstart：当前开始位置；dend：当前结束位置
     */

    public CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {
        String s = source.toString();
        String d = dest.toString();
        // An empty source means a deletion, and returning "" leaves it as it is.
        if (TextUtils.isEmpty(s)) {
            return "";
        } else {
            Matcher matcher = mPattern.matcher(source);
            if (!matcher.matches()) {
                return "";
            } else {
                // The regex also admits dots and any digit order, but this test narrows it
                // further: "345" passes, while "35" and "." do not.
                if ("0123456789".contains(s)  ) {
                    // The replaced part of dest is dropped and s takes its place.
                    return s;
                }else{
                    return "";
                }
            }
        }
    }

}

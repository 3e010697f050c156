/*
 * Static checks for null or empty collections, maps, strings and Booleans, plus converters that
 * replace a missing string with "", "-", "无" or "0". The compile-time type picks the overload: an
 * ArrayList or List gets the size test, while a value typed only as Object gets the plain null
 * test.
 */
package com.soldenex.buchouthings.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NullUtil {
    public static final boolean isNotNull(ArrayList sources) {
        return sources != null && sources.size() > 0;
    }

    public static final boolean isNull(ArrayList sources) {
        return sources == null || sources.size() == 0;
    }

    public static final boolean isNotNull(List sources) {
        return sources != null && sources.size() > 0;
    }

    public static final boolean isNull(List sources) {
        return sources == null || sources.size() == 0;
    }

    public static final boolean isNotNull(String source) {
        // This trims before comparing, but isNull does not, so for "  " both isNull and isNotNull
        // return false.
        return source != null && !"".equals(source.trim()) && !"null".equals(source.trim());
    }

    public static final boolean isNull(String source) {
        return source == null || source.equals("") || source.equals("null");
    }

    public static final boolean isNotNull(Map sources) {
        return sources != null && sources.size() > 0;
    }

    public static final boolean isNull(Map sources) {
        return sources == null || sources.size() == 0;
    }

    public static final boolean isNotNull(Object source) {
        return source != null;
    }

    public static final boolean isNull(Object source) {
        return source == null;
    }

    public static final boolean isNotNull(Boolean source) {
        // A non-null Boolean.FALSE also returns false here, so this is not the opposite of
        // isNull(Boolean).
        return source != null && source.booleanValue();
    }

    public static final boolean isNull(Boolean source) {
        return source == null;
    }

    public static String nullToStr(String content) {
        // Besides null, "" and "null", the text "NaN" also maps to the empty string, e.g.
        // nullToStr("NaN") gives "".
        if (isNull(content) || content.equals("null") || content.equals("NaN")) {
            return "";
        } else {
            return content;
        }
    }

    public static String nullToStrLine(String content) {
        if (isNull(content) || content.equals("null") || content.equals("NaN")) {
            return "-";
        } else {
            return content;
        }
    }

    public static String nullToStrWu(String content) {
        if (isNull(content) || content.equals("null") || content.equals("NaN")) {
            return "无";
        } else {
            return content;
        }
    }

    public static String nullToStr0(String content) {
        if (isNull(content) || content.equals("null") || content.equals("NaN")) {
            return "0";
        } else {
            return content;
        }
    }

    /**
     * The suffix is appended only to present content: ("12", "kg") gives "12kg", while (null,
     * "kg") gives "" with no suffix.
     */
    public static String nullToStr(String content, String content2) {
        if (isNull(content) || content.equals("null") || content.equals("NaN")) {
            return "";
        } else {
            return content + content2;
        }
    }

    /**
     * The int is boxed to call isNull(Object); e.g. nullToStr(5, "kg") gives "5kg".
     */
    public static String nullToStr(int content, String content2) {
        if (NullUtil.isNull(content)) {
            return "";
        } else {
            return content + content2;
        }
    }

    public static String nullToStr(double content, String content2) {
        if (NullUtil.isNull(content)) {
            return "";
        } else {
            return content + content2;
        }
    }

}

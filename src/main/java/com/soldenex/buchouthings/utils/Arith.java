package com.soldenex.buchouthings.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic without binary floating point error (0.1 + 0.2 gives 0.3).
 */
public class Arith {

    private static final int DEF_DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        return dec(v1).add(dec(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return dec(v1).subtract(dec(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return dec(v1).multiply(dec(v2)).doubleValue();
    }

    /** v1 / v2 rounded half up to 10 decimals. */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /** v1 / v2 rounded half up to scale decimals; v2 = 0 throws ArithmeticException. */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return dec(v1).divide(dec(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal dec(double v) {
        return new BigDecimal(Double.toString(v));
    }
}

/*
 * Checks that Arith's add, sub, mul and div give exact decimal results with no binary
 * floating-point error, that div rounds half up to the scale it is given, and that dividing by
 * zero or asking for a negative scale throws.
 */
package com.soldenex.buchouthings.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Decimal arithmetic used for amounts, tower sizes and percentages.
 */
public class ArithTest {

    @Test
    public void noBinaryFloatingPointError() {
        // A delta of 0 demands exact equality of the doubles; plain double arithmetic gives
        // 0.30000000000000004 for 0.1 + 0.2, which would fail here.
        assertEquals(0.3, Arith.add(0.1, 0.2), 0);
        assertEquals(0.1, Arith.sub(100, 99.9), 0);
        assertEquals(3.3, Arith.mul(1.1, 3), 0);
        assertEquals(0.75, Arith.div(1.5, 2.0), 0);
    }

    @Test
    public void divisionRoundsHalfUpToTheScale() {
        assertEquals(3.3, Arith.div(10, 3, 1), 0);
        assertEquals(0.67, Arith.div(2, 3, 2), 0);
        // 125 × 100 = 12500, and 12500 / 200 = 62.5 at scale 1.
        assertEquals(62.5, Arith.div(Arith.mul(125, 100), 200, 1), 0);
    }

    @Test(expected = ArithmeticException.class)
    public void divisionByZeroThrows() {
        Arith.div(1, 0, 1);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeScaleIsRefused() {
        Arith.div(1, 3, -1);
    }
}

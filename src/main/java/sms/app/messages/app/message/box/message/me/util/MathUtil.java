/*
 * Needs a positive denominator; for example, ceilDivide(8, 3) is (8 + 2) / 3 = 3.
 */
package sms.app.messages.app.message.box.message.me.util;

/**
 * Integer helpers for image scaling.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** Division of non-negative values rounded up: ceilDivide(7, 2) is 4. */
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}

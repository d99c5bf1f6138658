/*
 * Clamping helper for longs.
 */
package sms.app.messages.app.message.box.message.me.ops;

/**
 * Small numeric helpers.
 */
public final class MathUtil {

    private MathUtil() {
    }

    /** Clamps the value into [min, max]; when max is below min the result is max. */
    public static long constrain(long value, long min, long max) {
        // Example: constrain(15, 0, 10) takes min(15, 10) = 10, then max(0, 10) = 10.
        return Math.max(min, Math.min(value, max));
    }
}

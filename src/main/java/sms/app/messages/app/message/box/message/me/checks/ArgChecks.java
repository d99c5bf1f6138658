/*
 * Static guard for count and size arguments.
 */
package sms.app.messages.app.message.box.message.me.checks;

/**
 * Argument checks of the collection helpers.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** Returns {@code value}, or throws when it is negative. */
    public static int checkNonnegative(int value, String name) {
        // Zero passes; e.g. -1 for "count" fails with "count cannot be negative but was: -1".
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

package sms.app.messages.app.message.box.message.me.o0o000OO;

/**
 * Argument checks of the collection builders.
 */
public final class o00O0O0 {
    private o00O0O0() {
    }

    /** Fails when the value is negative; the name is used in the message. */
    public static int Oooo0O0(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

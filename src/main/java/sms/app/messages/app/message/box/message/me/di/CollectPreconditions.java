package sms.app.messages.app.message.box.message.me.di;

/**
 * Argument checks of the collection builders.
 */
public final class CollectPreconditions {
    private CollectPreconditions() {
    }

    /** Fails when the value is negative; the name is used in the message. */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

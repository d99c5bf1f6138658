package sms.app.messages.app.message.box.message.me.constants;

/**
 * Shared constants of the compiled code.
 */
public final class AppConstants {
    public static final int DEFAULT_VALUE = 0;

    private AppConstants() {
    }
}

/*
 * Holds two key strings, assigned once in a static initializer and read through static getters;
 * because the class is abstract, it is never instantiated directly.
 */
package sms.app.messages.app.message.box.message.me.feedbackconfig;

public abstract class FeedbackFlags {
    private static final String IS_FROM_ERROR_DETAIL;
    private static final String IS_SYSTEM_FONT;

    static {
        IS_FROM_ERROR_DETAIL = "isFromErrorDetail";
        IS_SYSTEM_FONT = "isSystemFont";
    }

    public static String getErrorDetailKey() {
        return IS_FROM_ERROR_DETAIL;
    }

    public static String getSystemFontKey() {
        return IS_SYSTEM_FONT;
    }
}

/*
 * Holds shared constants and extracts one-time codes from message text.
 */
package sms.app.messages.app.message.box.message.me.constants;

/**
 * Shared constants of the compiled code.
 */
public final class AppConstants {
    public static final int DEFAULT_VALUE = 0;

    public AppConstants() {
    }

    /**
     * The lookarounds require a non-digit or the text edge on each side. For example, "Code 482913
     * expires" yields 482913, while a run of ten digits, or "PIN 123" with too few digits, yields
     * an empty string.
     */
    private static final java.util.regex.Pattern OTP_CODE = java.util.regex.Pattern.compile("(?<![0-9])[0-9]{4,8}(?![0-9])");

    /** The first 4 to 8 digit code in text, empty when there is none. */
    public String getOtpCode(CharSequence text) {
        if (text == null) {
            return "";
        }
        java.util.regex.Matcher matcher = OTP_CODE.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}

/*
 * Parses a signed decimal long without throwing: null input, "12a" or a value beyond the long
 * range all give null.
 */
package sms.app.messages.app.message.box.message.me.text;

/**
 * Lenient number parsing (Kotlin's String.toLongOrNull for Java callers).
 */
public final class StringNumberConversions {
    private StringNumberConversions() {
    }

    /** The decimal value of {@code text}, or null when it is not a valid long. */
    public static Long toLongOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Long.parseLong accepts a leading minus or plus sign, so "-5" and "+5" both parse.
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

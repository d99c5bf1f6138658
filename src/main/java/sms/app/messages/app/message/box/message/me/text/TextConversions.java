/*
 * Turns any CharSequence into a plain String and maps null to an empty string, so callers never
 * receive null.
 */
package sms.app.messages.app.message.box.message.me.text;

/**
 * Plain-text views of styled text.
 */
public final class TextConversions {
    private TextConversions() {
    }

    /** The characters of text without its spans. */
    public static String asText(CharSequence text) {
        return text == null ? "" : text.toString();
    }
}

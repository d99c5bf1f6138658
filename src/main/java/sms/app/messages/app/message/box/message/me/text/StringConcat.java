/*
 * Appends the decimal form of a long to a prefix; for example, "id=" and 7 give "id=7".
 */
package sms.app.messages.app.message.box.message.me.text;

/**
 * String concatenation helpers as compiled string templates use them.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}

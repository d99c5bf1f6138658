/*
 * Java-callable wrappers around Kotlin's lenient parsers. For example, "42" gives 42, while "4x"
 * or an out-of-range integer gives null instead of an exception.
 */
package sms.app.messages.app.message.box.message.me.text;

import kotlin.text.StringsKt;

/**
 * Number parsing that answers null instead of throwing for text that is not a number.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}

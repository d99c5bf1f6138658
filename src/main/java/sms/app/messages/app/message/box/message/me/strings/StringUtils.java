/*
 * Static Java-facing wrappers, each delegating to one Kotlin text function. They keep Kotlin's
 * exact semantics, for example its Unicode whitespace rules.
 */
package sms.app.messages.app.message.box.message.me.strings;

import kotlin.text.StringsKt;

/**
 * String helpers of the compiled Kotlin code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether the text contains the other text. */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlankString(CharSequence text) {
        // Returns true for "" and for text made only of whitespace, such as "  \t".
        return StringsKt.isBlank(text);
    }

    /** Whether the text starts with the prefix. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The text with every occurrence of oldValue replaced by newValue (case-sensitive). */
    public static String replace(String text, String oldValue, String newValue) {
        // The fixed false makes the match case-sensitive.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * The part of the text after the last delimiter, or missingValue when the delimiter does not
     * occur.
     */
    public static String replaceChar(char delimiter, String text, String missingValue) {
        // For example, '/' and "a/b/c" give "c", while "abc" gives missingValue unchanged.
        return StringsKt.substringAfterLast(text, delimiter, missingValue);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence formatMessagesEvent(String text) {
        // Kotlin's trim removes every char for which isWhitespace is true, which includes Unicode
        // spaces that Java's String.trim leaves in place.
        return StringsKt.trim((CharSequence) text);
    }
}

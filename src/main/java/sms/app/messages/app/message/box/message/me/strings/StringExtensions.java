/*
 * Static string helpers. One contains overload does its own case-insensitive scan for Strings, and
 * the other delegates to Kotlin's contains for any CharSequence.
 */
package sms.app.messages.app.message.box.message.me.strings;

/**
 * String helpers.
 */
public final class StringExtensions {

    private StringExtensions() {
    }

    /** Whether the text contains the part, optionally ignoring case. */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (!ignoreCase) {
            // The case-sensitive path uses String.contains, and a null text or part throws
            // NullPointerException.
            return text.contains(part);
        }
        int length = part.length();
        // Tries each start index where part still fits. For example, with a text of length 5 and a
        // part of length 2, i runs from 0 to 3. An empty part matches at i = 0, so the result is
        // true.
        for (int i = 0; i + length <= text.length(); i++) {
            // regionMatches with ignoreCase compares char by char in both upper and lower case, so
            // it works per UTF-16 unit rather than folding whole strings.
            if (text.regionMatches(true, i, part, 0, length)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the text contains the part, optionally ignoring case. */
    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        // Java chooses the String overload whenever both arguments are declared as String; this
        // one is used only for other CharSequence types.
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }

    /** The text with every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        // Replaces literal text, not a regex, left to right without overlap; "aaa" with "aa" → "b"
        // gives "ba".
        return text.replace(oldValue, newValue);
    }
}

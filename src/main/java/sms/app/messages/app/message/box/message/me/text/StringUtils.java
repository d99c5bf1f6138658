/*
 * Java entry points into Kotlin's StringsKt functions, so Java code gets the same matching and
 * splitting rules as Kotlin callers. Each method passes its arguments on unchanged, except where a
 * case flag is fixed.
 */
package sms.app.messages.app.message.box.message.me.text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Static string helpers with the Kotlin standard library's meaning (trim, replace, contains,
 * startsWith, isBlank, split).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        // Matching is case-sensitive because ignoreCase is fixed to false, so "A" does not replace
        // "a".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Splits around any of the delimiters, at most limit parts (0 = no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        // Delimiters match literally and case-sensitively, not as regular expressions. For
        // example, "a,b;c" with delimiters "," and ";" and limit 2 gives "a" and "b;c".
        return StringsKt.split(text, delimiters, false, limit);
    }
    public static boolean contains(CharSequence text, CharSequence other) {
        // Same as the three-argument contains with case-sensitive matching.
        return StringsKt.contains(text, other, false);
    }

    public static boolean containsIgnoreCase(CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Index of the first occurrence of other in text at or after startIndex, or -1. */
    public static int indexOf(int startIndex, String text, String other, boolean ignoreCase) {
        // The argument order differs from StringsKt: startIndex comes first here and is passed
        // third.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}

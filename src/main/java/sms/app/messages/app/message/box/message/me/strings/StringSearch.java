/*
 * Java-callable wrappers over Kotlin's indexOf. The two methods differ only in argument order and
 * the extra mask argument.
 */
package sms.app.messages.app.message.box.message.me.strings;

import kotlin.text.StringsKt;

/** Finds a query in a text, optionally ignoring case (the Kotlin text helpers, callable from Java). */
public final class StringSearch {
    private StringSearch() {
    }

    /** Index of query in text at or after start, or -1. */
    public static int indexOf(int start, CharSequence text, String query, boolean ignoreCase) {
        // With ignoreCase, "Hello" searched for "L" from 0 gives 2. Without it the result is -1.
        return StringsKt.indexOf(text, query, start, ignoreCase);
    }

    /** Same as {@link #indexOf}, with the argument order of Kotlin's defaulted call; mask is unused. */
    public static int indexOfDefault(CharSequence text, String query, int start, boolean ignoreCase, int mask) {
        // This produces the same result as indexOf for the same text, query, start and ignoreCase.
        return StringsKt.indexOf(text, query, start, ignoreCase);
    }
}

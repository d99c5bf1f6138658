package sms.app.messages.app.message.box.message.me.strings;

import kotlin.text.StringsKt;

/**
 * String helpers with Kotlin's meaning for Java callers.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    /** Whether text begins with prefix, ignoring case when ignoreCase is set. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

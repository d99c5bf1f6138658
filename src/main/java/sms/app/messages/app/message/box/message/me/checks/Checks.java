/*
 * Static facade for argument checks: most methods forward to Kotlin's Intrinsics, so a failure
 * carries Kotlin's standard exception and message, while checkArgument and withPrefix are written
 * here.
 */
package sms.app.messages.app.message.box.message.me.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument and null checks shared by the data readers and the metadata decoders.
 */
public final class Checks {

    private Checks() {
    }

    /** Throws {@link IllegalArgumentException} when the condition is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            // No message is given, so a failure only says that an argument was invalid.
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-aware: two nulls count as equal.
        return Intrinsics.areEqual(first, second);
    }

    /** The value with the prefix put in front of it. */
    public static String withPrefix(Object value, String prefix) {
        // The prefix comes first, e.g. value 5 with prefix "id=" gives "id=5"; a null value gives
        // the prefix followed by "null".
        return prefix + value;
    }
}

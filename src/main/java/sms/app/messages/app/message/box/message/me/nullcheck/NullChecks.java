package sms.app.messages.app.message.box.message.me.nullcheck;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the compiled Kotlin code.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws a NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws when a non-null parameter received null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}

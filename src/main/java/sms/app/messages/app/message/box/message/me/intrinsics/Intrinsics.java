/*
 * A static forwarder to Kotlin's parameter null check under the name OooO0oo. It throws when value
 * is null and names paramName in the error.
 */
package sms.app.messages.app.message.box.message.me.intrinsics;

/**
 * The parameter null check of kotlin.jvm.internal.Intrinsics under the name the purchase flow's
 * callers use, delegating to it.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Same as kotlin.jvm.internal.Intrinsics.checkNotNullParameter. */
    public static void OooO0oo(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}

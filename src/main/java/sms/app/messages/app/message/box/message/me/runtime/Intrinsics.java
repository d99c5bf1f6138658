/*
 * Forwards null and equality checks to the Kotlin runtime.
 */
package sms.app.messages.app.message.box.message.me.runtime;

/** Null and equality checks of Kotlin-compiled code (kotlin.jvm.internal.Intrinsics), under the names the purchase listener uses. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object a, Object b) {
        // True when both are null or when a.equals(b) holds.
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Throws NullPointerException naming the parameter when value is null; otherwise returns.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}

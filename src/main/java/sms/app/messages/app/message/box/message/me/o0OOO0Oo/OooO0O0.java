package sms.app.messages.app.message.box.message.me.o0OOO0Oo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks shared by the compiled Kotlin code and the generated components: the
 * Kotlin runtime checks plus the builder requirement check of the component builders.
 */
public final class OooO0O0 {
    private OooO0O0() {
    }

    /** Throws when a value returned by a platform call is null (checkNotNullExpressionValue). */
    public static void OooO0oO(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws when a non-null parameter received null (checkNotNullParameter). */
    public static void OooO0oo(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws for a lateinit property that was read before it was set. */
    public static void OooOoo0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Null-safe equality (areEqual). */
    public static boolean R7N8DF4OVS(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws a NullPointerException when the value is null (checkNotNull). */
    public static void OooO0o(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Fails the component build when a required module or instance was never set on its builder.
     */
    public static <T> void OooO0OO(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}

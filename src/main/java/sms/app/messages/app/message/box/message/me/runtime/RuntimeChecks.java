/*
 * Reimplements the null, equality and lateinit checks in plain Java; each one returns nothing when
 * its check passes.
 */
package sms.app.messages.app.message.box.message.me.runtime;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null and equality checks emitted for Kotlin callers. Every failed check throws with the name it
 * was given.
 */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // This variant carries no message, unlike the two checks below.
            throw new NullPointerException();
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first's equals decides, so areEqual(null, "a") is false
        // without calling anything on null.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        // This method and throwUninitializedPropertyAccess end in the same throw; none of the
        // three ever returns.
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // For propertyName "adapter" the message reads "lateinit property adapter has not been
        // initialized".
        throw new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }
}

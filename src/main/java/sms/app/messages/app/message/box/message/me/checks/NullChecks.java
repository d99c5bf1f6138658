/*
 * Stand-alone copies of Kotlin's null-check helpers that throw the same exception types and
 * messages without calling Intrinsics. Most short-named methods are aliases that forward to one of
 * three core methods: checkNotNullExpressionValue, checkNotNullParameter or
 * throwUninitializedPropertyAccessException. A change to a core method's message therefore changes
 * it for every alias.
 */
package sms.app.messages.app.message.box.message.me.checks;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null and equality checks emitted for Kotlin callers: parameters, expression results and
 * lateinit properties. Every failed check throws with the name it was given.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /**
     * Throws a NullPointerException with no message.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkValue(Object value) {
        checkNotNull(value);
    }

    /**
     * The expression aliases below all forward to checkNotNullExpressionValue, so each one fails
     * with "<expression> must not be null".
     */
    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkMessage(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // E.g. expression "getFoo()" gives "getFoo() must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * The parameter aliases forward to checkNotNullParameter and share its message.
     */
    public static void checkParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // E.g. paramName "context" gives "Parameter specified as non-null is null: context".
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first.equals decides, so an asymmetric equals follows
        // the first argument.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // E.g. "adapter" gives "lateinit property adapter has not been initialized".
        throw new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }
}

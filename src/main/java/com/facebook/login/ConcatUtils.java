/*
 * Joins strings with a StringBuilder, in argument order and with no separator; concat("a", "b")
 * gives "ab".
 */
package com.facebook.login;

/**
 * String joining used by the paywall's analytics event names.
 */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    /** Joins the parts in order; a null part is written as "null", as string concatenation does. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

/*
 * Stateless static helpers. Every method returns a new value, except appendField, which appends to
 * the builder it is given and returns that same builder.
 */
package sms.app.messages.app.message.box.message.me.bundle;

import android.os.Bundle;

/**
 * Small helpers shared by data classes (hash and toString steps) and event logging (one-entry
 * bundles).
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** One hashCode step: adds the string's hash to the running value, then multiplies. */
    public static int combineHash(String value, int hash, int multiplier) {
        // A null string adds 0. Example: hash 1, value "a" (hash 97) and multiplier 31 give (1 +
        // 97) * 31 = 3038.
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /** Appends a label, a long value and the next label, as a data class toString does. */
    public static StringBuilder appendField(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
        return builder;
    }

    /** A builder holding the three strings in order, for more to be appended. */
    public static StringBuilder join(String first, String second, String third) {
        // The StringBuilder(String) constructor rejects null, so a null first argument throws,
        // while null second or third arguments are appended as "null".
        return new StringBuilder(first).append(second).append(third);
    }

    public static String concat(String first, String second) {
        // String concatenation renders null as "null", so (null, "x") gives "nullx".
        return first + second;
    }

    /** A bundle holding one string entry. */
    public static Bundle bundleOf(String key, String value) {
        // Each call makes a new Bundle, so callers can add more entries without affecting other
        // bundles.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** A query condition comparing to a number, e.g. ("id == ", 5) gives "id == 5". */
    public static String formatEquals(String prefix, long value) {
        return prefix + value;
    }
}

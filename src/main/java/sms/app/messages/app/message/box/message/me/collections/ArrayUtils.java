/*
 * Copies arrays into new mutable collections; both set builders keep first-occurrence order and
 * drop later duplicates.
 */
package sms.app.messages.app.message.box.message.me.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Array-to-collection helpers (Kotlin's toList / toSet / setOf for Java callers).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List<Long> toList(long[] values) {
        // Presized to the array length; each long is boxed into a Long.
        List<Long> list = new ArrayList<>(values.length);
        for (long value : values) {
            list.add(value);
        }
        return list;
    }

    /** The distinct elements in array order. */
    public static <T> Set<T> toSet(T[] values) {
        // For example, ["a", "b", "a"] gives the set a, b; a null array throws.
        return new LinkedHashSet<>(Arrays.asList(values));
    }

    /** A mutable set of the elements in array order. */
    public static <T> Set<T> setOf(T[] values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }
}

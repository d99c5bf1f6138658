package sms.app.messages.app.message.box.message.me.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Conversions from arrays to collections.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** A mutable, insertion-ordered set of the elements. */
    public static <T> Set<T> setOf(T[] elements) {
        Set<T> set = new LinkedHashSet<>(Math.max(16, elements.length * 2));
        Collections.addAll(set, elements);
        return set;
    }

    /** A read-only, insertion-ordered set of the elements. */
    public static <T> Set<T> toSet(T[] elements) {
        return Collections.unmodifiableSet(setOf(elements));
    }

    /** The values as a list, in order. */
    public static List<Long> toList(long[] values) {
        List<Long> list = new ArrayList<>(values.length);
        for (long value : values) {
            list.add(value);
        }
        return list;
    }
}

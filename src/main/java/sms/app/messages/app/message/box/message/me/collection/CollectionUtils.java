/*
 * Wraps Collections.sort for raw lists and comparators, and adds a size hint for iterables.
 */
package sms.app.messages.app.message.box.message.me.collection;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorting helper for mutable lists. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Sorts the list in place; the sort is stable, so equal elements keep their order. */
    @SuppressWarnings("unchecked")
    public static void sort(List list, Comparator comparator) {
        // Lists of zero or one element are already sorted, so the call is skipped.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /** Same as {@link #sort}: sorts the list in place with the comparator. */
    public static void sortWith(List list, Comparator comparator) {
        sort(list, comparator);
    }

    /** The size of a collection, or the given default for other iterables (a presizing hint). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // For example, a list of 3 gives 3, while a lazy Iterable gives defaultSize without being
        // walked.
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}

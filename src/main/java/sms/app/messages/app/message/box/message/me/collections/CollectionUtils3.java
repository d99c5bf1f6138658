/*
 * Gives Java callers Kotlin-style helpers over the Iterable or List they are handed. The
 * single-element readers take the element straight from the input. The others build a new
 * collection on every call, so changing the result never touches the input.
 */
package sms.app.messages.app.message.box.message.me.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * List helpers (Kotlin's first / firstOrNull / sortedWith for Java callers).
 */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    /** The first element; throws when there is none. */
    public static <T> T first(Iterable<? extends T> items) {
        // Works through the iterator, so any Iterable, including sets and lazy ones, gives its
        // first element.
        Iterator<? extends T> iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** A new list holding the items, in order. */
    public static ArrayList<String> toArrayList(Collection<String> items) {
        return new ArrayList<>(items);
    }

    /** The distinct items, in their first order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    /** The first element, or null when there is none. */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        // A null input counts as empty here, while first fails on it.
        if (items == null) {
            return null;
        }
        Iterator<? extends T> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** A new list of the elements in the comparator's order (stable). */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        // The items are copied before sorting, so the caller's iterable keeps its order; List.sort
        // is stable, so elements that compare equal keep their input order.
        List<T> sorted = new ArrayList<>();
        for (T item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }

    /** A read-only copy of the collection. */
    public static <T> List<T> toList(Collection<? extends T> items) {
        // The wrapper rejects add and remove with UnsupportedOperationException, and because of
        // the ArrayList copy, later changes to items do not show through.
        return java.util.Collections.unmodifiableList(new ArrayList<T>(items));
    }

    /** A mutable copy of the collection. */
    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<T>(items);
    }

    /**
     * Kotlin's joinToString with the defaults for null arguments: ", " between items, no prefix
     * or postfix, each item's own text. mask is the defaulted-argument mask of the original call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // Limit -1 means no truncation, so the "..." marker never appears, and a null transform
        // prints each item's own text: [1, 2, 3] with all nulls gives "1, 2, 3".
        return kotlin.collections.CollectionsKt.joinToString((Iterable) items,
                separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    /** The last element of the list; throws when it is empty. */
    public static <T> T last(List<? extends T> items) {
        // Checked first so an empty list throws NoSuchElementException, not
        // IndexOutOfBoundsException from get(-1).
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }
}

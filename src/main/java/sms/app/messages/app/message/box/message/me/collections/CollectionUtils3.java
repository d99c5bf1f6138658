package sms.app.messages.app.message.box.message.me.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers (Kotlin's first / firstOrNull / sortedWith for Java callers).
 */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    /** The first element; throws when there is none. */
    public static <T> T first(Iterable<? extends T> items) {
        Iterator<? extends T> iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** The first element, or null when there is none. */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        if (items == null) {
            return null;
        }
        Iterator<? extends T> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** A new list of the elements in the comparator's order (stable). */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        List<T> sorted = new ArrayList<>();
        for (T item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }

    /** A read-only copy of the collection. */
    public static <T> List<T> toList(Collection<? extends T> items) {
        return java.util.Collections.unmodifiableList(new ArrayList<T>(items));
    }

    /** A mutable copy of the collection. */
    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<T>(items);
    }
    /** The last element of the list; throws when it is empty. */
    public static <T> T last(List<? extends T> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    /**
     * The elements joined by the separator between prefix and postfix (null = none), each through
     * transform when given.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        StringBuilder out = new StringBuilder();
        if (prefix != null) {
            out.append(prefix);
        }
        boolean first = true;
        for (T item : items) {
            if (!first) {
                out.append(separator != null ? separator : ", ");
            }
            first = false;
            out.append(transform != null ? transform.invoke(item) : String.valueOf(item));
        }
        if (postfix != null) {
            out.append(postfix);
        }
        return out.toString();
    }
}

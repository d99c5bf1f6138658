/*
 * Changes a collection or list in place and reports through its boolean result whether anything
 * changed.
 */
package sms.app.messages.app.message.box.message.me.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** In-place list helpers: bulk add from any iterable and removal by predicate. */
public final class ListHelper {
    private ListHelper() {
    }

    /** Adds every element of items; true when the collection changed. */
    @SuppressWarnings("unchecked")
    public static boolean addAll(Collection target, Iterable items) {
        if (items instanceof Collection) {
            // A Collection argument goes straight to addAll; other iterables are added one by one.
            return target.addAll((Collection) items);
        }
        boolean changed = false;
        for (Object item : items) {
            // The or keeps true once any add succeeds; adding an element a set already holds
            // returns false and leaves the flag alone.
            changed |= target.add(item);
        }
        return changed;
    }

    /** Removes the elements for which predicate answers true; true when any was removed. */
    public static boolean removeIf(List list, Function1 predicate) {
        boolean removed = false;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Only a Boolean true removes an element: false, null or any other result keeps it.
            // The list's iterator must support remove.
            if (Boolean.TRUE.equals(predicate.invoke(it.next()))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}

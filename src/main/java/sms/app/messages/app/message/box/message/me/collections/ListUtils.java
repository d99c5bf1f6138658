/*
 * Reads a list element without throwing for an out-of-range or negative index.
 */
package sms.app.messages.app.message.box.message.me.collections;

import java.util.List;

/** Small list helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // A null element also gives null, so the two cases can't be told apart.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}

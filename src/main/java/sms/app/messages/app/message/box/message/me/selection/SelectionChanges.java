/*
 * Callback contract for selection updates: implementers write onSelectionChanged, and onChanged
 * forwards to it.
 */
package sms.app.messages.app.message.box.message.me.selection;

import java.util.List;

/** Receives the current selection of a list each time it changes. */
public interface SelectionChanges {
    void onSelectionChanged(List<?> selection);

    /** Same as {@link #onSelectionChanged}, under the name list adapters written as observers use. */
    default void onChanged(List<?> selection) {
        // Both names reach the same code, so only onSelectionChanged needs overriding.
        onSelectionChanged(selection);
    }
}

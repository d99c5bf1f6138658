/*
 * Static, non-instantiable helper whose only job is calling refresh on a list item when a posted
 * runnable runs.
 */
package sms.app.messages.app.message.box.message.me.compose;

import sms.app.messages.app.message.box.message.me.item.ListItem;

/**
 * Helpers for the compose screen.
 */
public final class ComposeHelper {

    private ComposeHelper() {
    }

    /** Refreshes the item once the posted runnable runs. */
    public static void runPosted(ListItem item) {
        item.refresh();
    }
}

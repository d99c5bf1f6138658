/*
 * Callbacks for loading-state changes, loaded message lists, and changes to the selected items at
 * a given position.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import java.util.ArrayList;

public interface MessageListCallback {
    void onLoadingChanged(boolean isLoading);

    void onMessagesLoaded(ArrayList messages);

    void onItemsChanged(int position, ArrayList selectedItems);
}

/*
 * Keeps a ContactRowBinding3 for one message row; its root view becomes the holder's item view,
 * and getBinding lets the adapter reach the row's views when binding.
 */
package sms.app.messages.app.message.box.message.me.scheduled2;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.ContactRowBinding3;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    private final ContactRowBinding3 binding;

    public MessageViewHolder(ContactRowBinding3 contactRowBinding3) {
        super(contactRowBinding3.getRootView());
        this.binding = contactRowBinding3;
    }

    public final ContactRowBinding3 getBinding() {
        return this.binding;
    }
}

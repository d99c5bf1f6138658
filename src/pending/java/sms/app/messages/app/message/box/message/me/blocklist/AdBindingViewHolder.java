package sms.app.messages.app.message.box.message.me.blocklist;

import androidx.recyclerview.widget.OooO00o;

import sms.app.messages.app.message.box.message.me.binding.ContactRowBinding2;

/**
 * Holds the row binding so the adapter can reach its views without looking them up again.
 */
public final class AdBindingViewHolder extends OooO00o {
    private final ContactRowBinding2 binding;

    public AdBindingViewHolder(ContactRowBinding2 contactRowBinding2) {
        // The binding's root layout becomes the item view.
        super(contactRowBinding2.getRootLayout());
        this.binding = contactRowBinding2;
    }

    public final ContactRowBinding2 getBinding() {
        return this.binding;
    }
}

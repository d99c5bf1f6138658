package sms.app.messages.app.message.box.message.me.attachments;

import sms.app.messages.app.message.box.message.me.binding.LayoutAvtarRowBinding;

/**
 * Keeps the LayoutAvtarRowBinding so bind code reaches the row's views directly. The item view is
 * the binding's root layout.
 */
public final class MmsPartViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private final LayoutAvtarRowBinding binding;

    public MmsPartViewHolder(LayoutAvtarRowBinding layoutAvtarRowBinding) {
        super(layoutAvtarRowBinding.getRootLayout());
        this.binding = layoutAvtarRowBinding;
    }

    public final LayoutAvtarRowBinding getBinding() {
        return this.binding;
    }
}

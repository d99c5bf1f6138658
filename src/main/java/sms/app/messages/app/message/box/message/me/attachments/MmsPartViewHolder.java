package sms.app.messages.app.message.box.message.me.attachments;

import sms.app.messages.app.message.box.message.me.binding.AvatarRowBinding;

/**
 * Keeps the AvatarRowBinding so bind code reaches the row's views directly. The item view is
 * the binding's root layout.
 */
public final class MmsPartViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private final AvatarRowBinding binding;

    public MmsPartViewHolder(AvatarRowBinding layoutAvtarRowBinding) {
        super(layoutAvtarRowBinding.getRootLayout());
        this.binding = layoutAvtarRowBinding;
    }

    public final AvatarRowBinding getBinding() {
        return this.binding;
    }
}

package sms.app.messages.app.message.box.message.me.attachments;

import sms.app.messages.app.message.box.message.me.binding.AdRowBinding;

/**
 * Row holder for AttachmentActions. It keeps the AdRowBinding, and that binding's root view is the
 * item view.
 */
public final class ImageItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private final AdRowBinding binding;

    public ImageItemHolder(AdRowBinding adRowBinding) {
        super(adRowBinding.getRootView());
        this.binding = adRowBinding;
    }

    public final AdRowBinding getBinding() {
        return this.binding;
    }
}

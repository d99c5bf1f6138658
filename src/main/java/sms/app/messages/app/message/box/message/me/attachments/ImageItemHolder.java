package sms.app.messages.app.message.box.message.me.attachments;

import sms.app.messages.app.message.box.message.me.binding.FrameBinding;

/**
 * Row holder for AttachmentActions. It keeps the FrameBinding, and that binding's root view is the
 * item view.
 */
public final class ImageItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private final FrameBinding binding;

    public ImageItemHolder(FrameBinding adRowBinding) {
        super(adRowBinding.getRootView());
        this.binding = adRowBinding;
    }

    public final FrameBinding getBinding() {
        return this.binding;
    }
}

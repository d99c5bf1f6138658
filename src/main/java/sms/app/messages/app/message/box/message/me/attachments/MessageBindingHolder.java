/*
 * Wraps an AvatarRelativeBinding as a RecyclerView view holder; the binding's getRootView() result
 * becomes the item view, and getBinding() returns the same binding to adapters.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.AvatarRelativeBinding;

public final class MessageBindingHolder extends RecyclerView.ViewHolder {
    private final AvatarRelativeBinding binding;

    public MessageBindingHolder(AvatarRelativeBinding avatarRelativeBinding) {
        super(avatarRelativeBinding.getRootView());
        binding = avatarRelativeBinding;
    }

    public final AvatarRelativeBinding getBinding() {
        return binding;
    }
}

/*
 * Holds the FrameIconBinding of one attachment thumbnail row and gives its root view to
 * RecyclerView as the item view.
 */
package sms.app.messages.app.message.box.message.me.scheduled2;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.FrameIconBinding;

public final class ScheduledImageViewHolder extends RecyclerView.ViewHolder {
    private final FrameIconBinding binding;

    public ScheduledImageViewHolder(FrameIconBinding frameIconBinding) {
        super(frameIconBinding.getRootView());
        this.binding = frameIconBinding;
    }

    public final FrameIconBinding getBinding() {
        return this.binding;
    }
}

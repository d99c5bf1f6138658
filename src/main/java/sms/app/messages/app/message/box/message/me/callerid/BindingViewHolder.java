/*
 * A RecyclerView row holder that keeps the MessageDetailsBinding whose root view it was built
 * from, so that adapters can reach the row's views through getBinding().
 */
package sms.app.messages.app.message.box.message.me.callerid;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.MessageDetailsBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    private final MessageDetailsBinding binding;

    public BindingViewHolder(MessageDetailsBinding messageDetailsBinding) {
        super(messageDetailsBinding.getRoot());
        this.binding = messageDetailsBinding;
    }

    public final MessageDetailsBinding getBinding() {
        return this.binding;
    }
}

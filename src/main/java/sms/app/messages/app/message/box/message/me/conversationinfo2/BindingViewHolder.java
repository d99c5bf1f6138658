/*
 * RecyclerView holder that keeps the ViewBinding it was built from. The binding's root view
 * becomes the item view, so adapters reach child views through getBinding.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo2;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewBinding mBinding;

    public BindingViewHolder(ViewBinding mBinding) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
    }

    public final ViewBinding getBinding() {
        return this.mBinding;
    }
}

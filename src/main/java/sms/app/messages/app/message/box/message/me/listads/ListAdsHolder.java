/*
 * Wraps a NativeAdsBinding as a RecyclerView row. It passes the binding's root to ViewHolder and
 * keeps the binding so the adapter can reach the ad frame and divider.
 */
package sms.app.messages.app.message.box.message.me.listads;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.NativeAdsBinding;

/**
 * A list row that holds an ad frame and its divider (native list ads).
 */
public final class ListAdsHolder extends RecyclerView.ViewHolder {
    private final NativeAdsBinding binding;

    public ListAdsHolder(NativeAdsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public NativeAdsBinding getBinding() {
        return binding;
    }
}

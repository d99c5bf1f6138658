/*
 * The binding's root becomes the row view, and the binding is kept so the adapter reaches the ad
 * frame and divider without findViewById lookups.
 */
package sms.app.messages.app.message.box.message.me.bannerads;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.NativeAdsBinding;

/**
 * A list row that holds an ad frame and its divider (banner ads).
 */
public final class BannerAdHolder extends RecyclerView.ViewHolder {
    private final NativeAdsBinding binding;

    public BannerAdHolder(NativeAdsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public NativeAdsBinding getBinding() {
        return binding;
    }
}

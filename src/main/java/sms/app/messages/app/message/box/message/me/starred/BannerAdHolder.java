/*
 * Holds one ad row of the starred list and fills it according to the native ad config value. bind
 * reads the config string, then either asks the owning StarredHolder adapter to show a banner or
 * native ad in the row's frame, or inflates a custom ad into that frame using the adapter's
 * preferences. The holder keeps the adapter reference because the ad helpers are static methods of
 * the adapter that need both the adapter and this holder.
 */
package sms.app.messages.app.message.box.message.me.starred;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.binding.FrameContainerBinding;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;

public final class BannerAdHolder extends RecyclerView.ViewHolder {
    public final StarredHolder adapter;
    private final FrameContainerBinding binding;

    public BannerAdHolder(StarredHolder adapter, FrameContainerBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    // Shows the ad kind chosen by the ad config; anything unknown falls back to a native ad
    public final void bind(Starred starred) {
        String adConfig = (String) AppUtilsKt.getNativeAdConfig().getValue();
        // The hash code only narrows the choice; each branch still confirms with equals, so a
        // value that shares a hash but differs in text falls back to a native ad.
        int hashCode = adConfig.hashCode();
        StarredHolder adapter = this.adapter;
        if (hashCode == -40469011) {
            String bannerConfig = "list_banner";
            if (adConfig.equals(bannerConfig)) {
                StarredHolder.bindBannerAd(adapter, this, starred);
            } else {
                StarredHolder.bindNativeAd(adapter, this, starred);
            }
        } else if (hashCode == 6785586) {
            String customConfig = "list_custom";
            if (adConfig.equals(customConfig)) {
                Activity activity = StarredHolder.getActivity(adapter);
                FrameLayout flListAds = this.binding.frameEnd;
                Intrinsics.checkNotNullExpressionValue(flListAds, "flListAds");
                AppPreferences prefs = adapter.appPreference;
                AppUtilsKt.inflateCustomAd(activity, flListAds, prefs);
            } else {
                StarredHolder.bindNativeAd(adapter, this, starred);
            }
        } else {
            if (hashCode == 303255256) {
                String nativeConfig = "list_native";
                if (adConfig.equals(nativeConfig)) {
                    StarredHolder.bindNativeAd(adapter, this, starred);
                } else {
                    StarredHolder.bindNativeAd(adapter, this, starred);
                }
            } else {
                StarredHolder.bindNativeAd(adapter, this, starred);
            }
        }
        // Runs after every branch, so the frame gets the app background color whichever ad kind
        // was chosen.
        this.binding.frameEnd.setBackgroundColor(StarredHolder.getActivity(adapter).getColor(R.color.app_background));
    }

    public final FrameContainerBinding getBinding() {
        return this.binding;
    }
}

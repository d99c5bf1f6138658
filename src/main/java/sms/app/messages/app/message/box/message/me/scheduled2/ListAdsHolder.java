/*
 * Binds an ad into a list row of scheduled messages. bind reads the configured native ad layout
 * name and picks how to fill the row: through the adapter's showNativeAd or showListAd helpers, or
 * by inflating a custom ad into the listAds frame with the adapter's activity and app preference.
 * In every case the frame's background is then set to the app background colour.
 */
package sms.app.messages.app.message.box.message.me.scheduled2;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.binding.NativeAdsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ListAdsHolder extends RecyclerView.ViewHolder {
    public final ScheduledMessageRow adapter;
    private final NativeAdsBinding binding;

    public ListAdsHolder(ScheduledMessageRow scheduledMessageRow, NativeAdsBinding nativeAdsBinding) {
        super(nativeAdsBinding.getRootLayout());
        this.adapter = scheduledMessageRow;
        this.binding = nativeAdsBinding;
    }

    /**
     * The scheduled message is only passed on to the ScheduledMessageRow helpers; the custom
     * layout path does not use it.
     */
    public final void bind(ScheduledMessage scheduledMessage) {
        // The configured list ad layout decides how the ad slot is filled
        String listLayoutId = (String) AppUtilsKt.getNativeAdConfig().getValue();
        // Each case confirms the match with equals after the hash check, so any unmatched or
        // colliding name ends in showListAd; only list_banner uses showNativeAd and only
        // list_custom inflates the custom ad. The config value must be a non-null String because
        // hashCode is called on it directly.
        switch (listLayoutId.hashCode()) {
            case -40469011:
                if (!listLayoutId.equals("list_banner")) {
                    ScheduledMessageRow.showListAd(this.adapter, this, scheduledMessage);
                    break;
                } else {
                    ScheduledMessageRow.showNativeAd(this.adapter, this, scheduledMessage);
                    break;
                }
            case 6785586:
                if (listLayoutId.equals("list_custom")) {
                    Activity activity = ScheduledMessageRow.getActivity(this.adapter);
                    FrameLayout frameLayout = this.binding.listAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "flListAds");
                    AppUtilsKt.inflateCustomAd(activity, frameLayout, ScheduledMessageRow.getAppPreference(this.adapter));
                    break;
                } else {
                    ScheduledMessageRow.showListAd(this.adapter, this, scheduledMessage);
                    break;
                }
            case 303255256:
                if (!listLayoutId.equals("list_native")) {
                    ScheduledMessageRow.showListAd(this.adapter, this, scheduledMessage);
                    break;
                } else {
                    ScheduledMessageRow.showListAd(this.adapter, this, scheduledMessage);
                    break;
                }
            default:
                ScheduledMessageRow.showListAd(this.adapter, this, scheduledMessage);
                break;
        }
        this.binding.listAds.setBackgroundColor(ScheduledMessageRow.getActivity(this.adapter).getColor(R.color.app_background));
    }

    public final NativeAdsBinding getBinding() {
        return this.binding;
    }
}

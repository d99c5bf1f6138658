/*
 * Fills one ad row of the blocked conversation list. bind reads the current native ad
 * configuration value and uses it to choose how the ad is drawn: a banner, a custom layout
 * inflated into the listAds frame, or a native ad. Any value it does not recognize is handled like
 * the native case. The adapter passed in supplies the activity, the preferences and the showBanner
 * and showAd helpers, so this holder only decides which one to call.
 */
package sms.app.messages.app.message.box.message.me.blocklist;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.NativeAdsBinding;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;

public final class ConversationAdViewHolder extends RecyclerView.ViewHolder {
    public final BlockedConversationAdapter controller;
    private final NativeAdsBinding binding;

    public ConversationAdViewHolder(BlockedConversationAdapter controller, NativeAdsBinding binding) {
        super(binding.getRootLayout());
        this.controller = controller;
        this.binding = binding;
    }

    /**
     * The conversation is passed only to the banner and native helpers; the custom path ignores it
     * and needs just the activity, the listAds frame and the app preferences.
     */
    public final void bind(Conversation conversation) {
        String adType = (String) AppUtilsKt.getNativeAdConfig().getValue();
        BlockedConversationAdapter blockedConversationAdapter = this.controller;
        switch (adType) {
            case "list_banner":
                BlockedConversationAdapter.showBanner(blockedConversationAdapter, this, conversation);
                break;
            case "list_custom":
                Activity activity = BlockedConversationAdapter.getActivity(blockedConversationAdapter);
                FrameLayout frameLayout = this.binding.listAds;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flListAds");
                AppUtilsKt.inflateCustomAd(activity, frameLayout, BlockedConversationAdapter.getAppPreference(blockedConversationAdapter));
                break;
            case "list_native":
                BlockedConversationAdapter.showAd(blockedConversationAdapter, this, conversation);
                break;
            default:
                BlockedConversationAdapter.showAd(blockedConversationAdapter, this, conversation);
                break;
        }
        // This runs after whichever branch was taken, so the ad frame always ends up with the app
        // background color.
        this.binding.listAds.setBackgroundColor(BlockedConversationAdapter.getActivity(blockedConversationAdapter).getColor(R.color.app_background));
    }

    public final NativeAdsBinding getBinding() {
        return this.binding;
    }
}

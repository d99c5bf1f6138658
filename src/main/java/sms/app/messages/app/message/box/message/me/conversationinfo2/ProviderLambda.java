/*
 * Supplier that shows one kind of ad for a binding. It delegates to a static
 * ConversationInfoAdapter method picked by type and returns whatever that method returns.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo2;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.binding.NativeAdsBinding;

public final class ProviderLambda implements Function0 {
    public final int type;
    public final NativeAdsBinding binding;
    public final ConversationInfoAdapter presenter;

    public ProviderLambda(NativeAdsBinding binding, ConversationInfoAdapter presenter, int type) {
        this.type = type;
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        ConversationInfoAdapter presenter = this.presenter;
        NativeAdsBinding binding = this.binding;
        // Only 0 selects the list ad. Any other type, not just 1, selects the banner ad.
        switch (type) {
            case 0:
                return ConversationInfoAdapter.showListAds(binding, presenter);
            default:
                return ConversationInfoAdapter.showBannerAds(binding, presenter);
        }
    }
}

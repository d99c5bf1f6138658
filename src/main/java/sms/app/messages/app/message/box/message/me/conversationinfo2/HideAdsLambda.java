/*
 * Action that hides one ad area of a NativeAdsBinding, chosen by the type fixed at construction,
 * and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.binding.NativeAdsBinding;

public final class HideAdsLambda implements Function0 {
    public final int type;
    public final NativeAdsBinding binding;

    public HideAdsLambda(NativeAdsBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        NativeAdsBinding binding = this.binding;
        // Type 0 hides the list ad view; every other type hides the banner container. GONE also
        // frees the view's layout space, unlike INVISIBLE.
        switch (type) {
            case 0:
                View listAds = binding.listAds;
                listAds.setVisibility(View.GONE);
                return Unit.INSTANCE;
            default:
                View bannerContainer = binding.bannerContainer;
                bannerContainer.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Reacts to the outcome of a native-ad load. Given the loaded AdDataModel, it either reveals the
 * frame and fills the bound NativeAdView with the ad, or falls back to the shimmer placeholder and
 * reports a failure. It is the callback passed into AdLoadAction, and the pair is handed unchanged
 * to NativeAdViewPopulator.
 */
package sms.app.messages.app.message.box.message.me.adevents;

import android.content.Context;
import android.util.Pair;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils;

public final class AdLoadHandler implements Function1<Object, Unit> {
    public final Pair pair;
    public final NativeAdBinder binder;
    public final NativeAdListener listener;
    public final FrameLayout layout;
    public final Context context;

    public AdLoadHandler(NativeAdBinder binder, NativeAdListener listener, FrameLayout layout, Context context, Pair pair) {
        this.binder = binder;
        this.listener = listener;
        this.layout = layout;
        this.context = context;
        this.pair = pair;
    }

    @Override
    public final Unit invoke(Object result) {
        final NativeAdBinder binder = this.binder;
        final AdLoadListener adLoadListener = this.listener;
        final FrameLayout layout = this.layout;
        final Context context = this.context;
        final Pair pair = this.pair;
        // The cast throws ClassCastException if the result is anything other than an AdDataModel
        // or null.
        final AdDataModel adDataModel = (AdDataModel) result;
        Intrinsics.checkNotNullParameter(binder, "$customNativeAdView");
        Intrinsics.checkNotNullParameter(layout, "$nativeAdFrameLayout");
        Intrinsics.checkNotNullParameter(context, "$context");
        Unit unit = null;
        // A result counts as loaded only when it is a non-null model carrying a NativeAd; a null
        // result and a model without an ad both take the failure branch.
        if ((adDataModel != null ? adDataModel.getMNativeAd() : null) != null) {
            if (adLoadListener != null) {
                adLoadListener.onAdLoad();
            }
            // The frame is made visible and the binder switches from shimmer to ad content before
            // the views are populated.
            AdViewUtils.show(layout);
            binder.showAd();

            final NativeAd nativeAd = adDataModel.getMNativeAd();
            Intrinsics.checkNotNull(nativeAd);
            NativeAdViewPopulator.populateNativeAdView(context, nativeAd, binder, pair);
            unit = Unit.INSTANCE;
        } else {
            binder.showShimmer();
            if (adLoadListener != null) {
                adLoadListener.onAdFailToLoad();
                unit = Unit.INSTANCE;
            }
        }
        // Unit is returned on success, and on failure only when a listener was notified; a failure
        // with no listener returns null.
        return unit;
    }
}

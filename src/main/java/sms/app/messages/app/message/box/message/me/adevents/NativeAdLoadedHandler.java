/*
 * Bridges the Google Mobile Ads loaded callback to NativeAdLoader. Each instance stores one
 * request's model, keys, model listener, index and ad listener. When an ad arrives, it passes them
 * together with the NativeAd to NativeAdLoader.onNativeAdLoaded.
 */
package sms.app.messages.app.message.box.message.me.adevents;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final CommonAdModelListener modelListener;
    public final String keyForAdId;
    public final NativeAdListener listener;
    public final String adKey;
    public final int index;
    public final AdDataModel adModel;

    /**
     * Arguments are stored in the order they are forwarded: num becomes adKey, doFilter becomes
     * index and string becomes keyForAdId.
     */
    public NativeAdLoadedHandler(AdDataModel adDataModelName, String num, CommonAdModelListener adModelListener, int doFilter, NativeAdListener nativeAdListener, String string) {
        this.adModel = adDataModelName;
        this.adKey = num;
        this.modelListener = adModelListener;
        this.index = doFilter;
        this.listener = nativeAdListener;
        this.keyForAdId = string;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd another) {
        NativeAdLoader.onNativeAdLoaded(adModel, adKey, modelListener, index, listener, keyForAdId, another);
    }
}

/*
 * Polls the shared preloaded-ad map while a native ad is being fetched, giving up after ten
 * seconds. Each tick bumps a shared counter and looks up adKey in the map, and finding an ad ends
 * the wait early through onFinish. onFinish clears the loader's timer and loading state, then does
 * one of three things. It delivers the ready model to onAdReady, reports failure to the listener,
 * or starts a fresh preload with the same settings when loadOnFailure is set.
 */
package sms.app.messages.app.message.box.message.me.adevents;

import android.content.Context;
import android.os.CountDownTimer;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

public final class AdLoadTimer extends CountDownTimer {
    public final Context context;
    public final String actName;
    public final String adKey;
    public final NativeAdListener listener;
    /**
     * Shared by reference, so each increment in onTick is visible to every holder of the same
     * IntRef.
     */
    public final Ref.IntRef state;
    public final Function1 onAdReady;
    public final boolean forceLoad;
    public final boolean showWhenDone;
    public final boolean loadOnFailure;
    public final boolean preloadOnly;

    public AdLoadTimer(Ref.IntRef state, String adKey, Function1 onAdReady, boolean loadOnFailure, Context context, String actName, boolean forceLoad, boolean showWhenDone, boolean preloadOnly, NativeAdListener listener) {
        // Ten-second lifetime with a two-second interval, so onTick runs about every two seconds
        // until onFinish fires at the ten-second mark.
        super(10000L, 2000L);
        this.state = state;
        this.adKey = adKey;
        this.onAdReady = onAdReady;
        this.loadOnFailure = loadOnFailure;
        this.context = context;
        this.actName = actName;
        this.forceLoad = forceLoad;
        this.showWhenDone = showWhenDone;
        this.preloadOnly = preloadOnly;
        this.listener = listener;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // The timer registered on NativeAdLoader is cancelled first. If that is this timer, an
        // early finish from onTick stops any further polling.
        android.os.CountDownTimer cdd = NativeAdLoader.getCountDownTimer();
        if (cdd != null) {
            cdd.cancel();
        }

        // Loading state is reset before any outcome is chosen, so the retry at the end starts from
        // a cleared state.
        NativeAdLoader.resetLoading();

        Map preloadedNativeAdMap = NativeAdLoader.getPreloadedNativeAdMap();
        String str = this.adKey;
        boolean isReady = false;
        AdDataModel adDataModel = (AdDataModel) preloadedNativeAdMap.get(str);

        NativeAd mNativeAd = adDataModel != null ? adDataModel.getMNativeAd() : null;

        if (mNativeAd != null) {
            isReady = true;
        }
        if (isReady) {
            // The model is looked up in the map again and passed as-is to onAdReady.
            Object o = NativeAdLoader.getPreloadedNativeAdMap().get(this.adKey);
            this.onAdReady.invoke(o);
            return;
        }
        // Without a retry, a missing ad is reported to the listener as a failed load.
        if (!this.loadOnFailure) {
            NativeAdListener nativeAdListener = this.listener;
            if (nativeAdListener != null) {
                nativeAdListener.onAdFailToLoad();
                return;
            }
            return;
        }
        // With loadOnFailure set, no failure is reported. A new preload begins with the same
        // context, screen name, key and flags.
        NativeAdLoader.preloadNativeAd(this.context, this.actName, this.adKey, this.forceLoad, this.showWhenDone, this.preloadOnly, this.listener);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        Ref.IntRef ref = this.state;
        ref.element = ref.element + 1;
        Map preloadedNativeAdMap = NativeAdLoader.getPreloadedNativeAdMap();
        String str = this.adKey;

        AdDataModel adDataModel = (AdDataModel) preloadedNativeAdMap.get(str);
        NativeAd mNativeAd = adDataModel != null ? adDataModel.getMNativeAd() : null;

        // Finding the ad before time runs out ends the wait early by running onFinish directly.
        if (mNativeAd != null) {
            onFinish();
        }
    }
}

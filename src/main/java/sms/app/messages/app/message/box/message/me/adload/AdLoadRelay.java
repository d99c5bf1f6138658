/*
 * Forwards each full-screen load outcome to a wrapped load-and-show listener and turns a
 * successful load into an immediate show. onAdLoad first notifies the wrapped listener, then asks
 * InterstitialAds to show the interstitial with the activity, ad id, placement, flags and request
 * config captured at construction.
 */
package sms.app.messages.app.message.box.message.me.adload;

import android.app.Activity;

import com.selrabex.common.utilities.ads.FullScreenLoadAndShowListener;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;

import sms.app.messages.app.message.box.message.me.callback.AdRequestConfig;
import sms.app.messages.app.message.box.message.me.interstitial.InterstitialAds;

public final class AdLoadRelay implements FullScreenLoadListener {

    public final Activity activity;
    public final String adId;
    public final AdRequestConfig adOptions;
    /**
     * Both flags are read only when onAdLoad passes them on to the show call; the other callbacks
     * ignore them.
     */
    public final boolean canReload;
    public final boolean canShow;

    public final FullScreenLoadAndShowListener fullScreenListener;

    public final String placement;

    /**
     * A null listener would fail in every callback, since each one dereferences it without a
     * check.
     */
    public AdLoadRelay(FullScreenLoadAndShowListener fullScreenLoadAndShowListener, Activity activity, String adId, String placement, boolean canReload, boolean canShow, AdRequestConfig adRequestConfig) {
        this.fullScreenListener = fullScreenLoadAndShowListener;
        this.activity = activity;
        this.adId = adId;
        this.placement = placement;
        this.canReload = canReload;
        this.canShow = canShow;
        this.adOptions = adRequestConfig;
    }

    @Override
    public final void onAdDisable() {
        this.fullScreenListener.onAdDisable();
    }

    @Override
    public final void onAdException() {
        this.fullScreenListener.onAdException();
    }

    @Override
    public final void onAdFailToLoad() {
        this.fullScreenListener.onAdFailToLoad();
    }

    @Override
    public final void onAdFree() {
        this.fullScreenListener.onAdFree();
    }

    @Override
    public final void onAdLoad() {
        // The wrapped listener hears of the load before the show is requested, so its own reaction
        // to the load runs before showing starts.
        this.fullScreenListener.onAdLoad();
        int i = InterstitialAds.DEFAULT_STATUS;
        InterstitialAds.showInterstitialAd(this.activity, this.adId, this.placement, false, true, this.canReload, this.canShow, this.adOptions);
    }

    @Override
    public final void onAdNoIDFound() {
        this.fullScreenListener.onAdNoIDFound();
    }

    @Override
    public final void onAdNoInternet() {
        this.fullScreenListener.onAdNoInternet();
    }
}

/*
 * Maps banner ad events onto two no-argument callbacks. Load failures and exceptions go to
 * onPrimaryCallback when primaryFirst is true and to onFallbackCallback otherwise. Disabled ads,
 * the ad-free state, a missing ID and no connection always go to onFallbackCallback. Click, close,
 * impression, load and open events do nothing.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import com.selrabex.common.utilities.ads.BannerAdListener;

import kotlin.jvm.functions.Function0;

public final class BannerAdCallback implements BannerAdListener {
    /**
     * Only onAdException and onAdFailToLoad read this flag.
     */
    public final boolean primaryFirst;
    public final Function0 onPrimaryCallback;
    public final Function0 onFallbackCallback;

    public BannerAdCallback(boolean z, Function0 function0, Function0 function02) {
        this.primaryFirst = z;
        this.onPrimaryCallback = function0;
        this.onFallbackCallback = function02;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdClosed() {
    }

    /**
     * Ignores primaryFirst, as do onAdFree, onAdNoIDFound and onAdNoInternet.
     */
    @Override
    public final void onAdDisable() {
        this.onFallbackCallback.invoke();
    }

    @Override
    public final void onAdException() {
        if (this.primaryFirst) {
            this.onPrimaryCallback.invoke();
        } else {
            this.onFallbackCallback.invoke();
        }
    }

    @Override
    public final void onAdFailToLoad() {
        if (this.primaryFirst) {
            this.onPrimaryCallback.invoke();
        } else {
            this.onFallbackCallback.invoke();
        }
    }

    @Override
    public final void onAdFree() {
        this.onFallbackCallback.invoke();
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoad() {
    }

    @Override
    public final void onAdNoIDFound() {
        this.onFallbackCallback.invoke();
    }

    @Override
    public final void onAdNoInternet() {
        this.onFallbackCallback.invoke();
    }

    @Override
    public final void onAdOpened() {
    }
}

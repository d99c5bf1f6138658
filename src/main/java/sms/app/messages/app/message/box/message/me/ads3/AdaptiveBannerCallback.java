/*
 * Collapses the module's listener events into two outcomes. onAdLoad always reaches onLoaded, and
 * onAdFree reaches it only when the flag is set. No id, no internet, disabled, exception and load
 * failure all reach onFailed. Click, impression, open and close events do nothing here.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import com.selrabex.common.utilities.ads.BannerAdListener;

import kotlin.jvm.functions.Function0;

/**
 * Banner listener for the splash adaptive banner: a loaded banner runs onLoaded; every outcome
 * that leaves the slot empty runs onFailed. When adFreeCountsAsLoaded is set, an ad-free user
 * takes the onLoaded path, since nothing is missing for them.
 */
public final class AdaptiveBannerCallback implements BannerAdListener {
    private final boolean adFreeCountsAsLoaded;
    private final Function0<?> onLoaded;
    private final Function0<?> onFailed;

    public AdaptiveBannerCallback(boolean adFreeCountsAsLoaded, Function0<?> onLoaded, Function0<?> onFailed) {
        this.adFreeCountsAsLoaded = adFreeCountsAsLoaded;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdLoad() {
        onLoaded.invoke();
    }

    @Override
    public void onAdFailToLoad() {
        onFailed.invoke();
    }

    @Override
    public void onAdNoIDFound() {
        onFailed.invoke();
    }

    @Override
    public void onAdNoInternet() {
        onFailed.invoke();
    }

    @Override
    public void onAdFree() {
        // For example, new AdaptiveBannerCallback(true, a, b) runs a for an ad-free user, while
        // passing false runs b.
        if (adFreeCountsAsLoaded) {
            onLoaded.invoke();
        } else {
            onFailed.invoke();
        }
    }

    @Override
    public void onAdDisable() {
        onFailed.invoke();
    }

    @Override
    public void onAdException() {
        onFailed.invoke();
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }
}

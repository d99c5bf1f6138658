/*
 * No flag records that a callback has already run. Each event that maps to a callback invokes it
 * again, so one ad request can reach both the skip and fail callbacks, or either one more than
 * once, if the listener receives several such events.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import com.selrabex.common.utilities.ads.FullScreenLoadAndShowListener;

import kotlin.jvm.functions.Function0;


/**
 * Forwards skip, failure and dismissal to the given callbacks; disabled and ad-free ads count as
 * skip, no internet counts as failure, and every other ad event is ignored.
 */
public final class FullScreenLoadAndShowCallbacks implements FullScreenLoadAndShowListener {
    /**
     * Reached from disable, ad-free and skip events alike, so the caller cannot tell these apart.
     */
    public final Function0 skipCallback;
    /**
     * Shared by load failure, show failure and lost connectivity, so the stage that failed is not
     * passed on.
     */
    public final Function0 failCallback;
    /**
     * Only onAdDismissed reaches this, so it marks an ad that was actually shown and then closed.
     */
    public final Function0 dismissCallback;

    public FullScreenLoadAndShowCallbacks(Function0 onSkip, Function0 onFail, Function0 onDismiss) {
        this.skipCallback = onSkip;
        this.failCallback = onFail;
        this.dismissCallback = onDismiss;
    }

    @Override
    public void onAdClick() {}

    @Override
    public void onAdDisable() {
        skipCallback.invoke();
    }

    @Override
    public void onAdDismissed() {
        dismissCallback.invoke();
    }

    @Override
    public void onAdException() {}

    @Override
    public void onAdFailToLoad() {
        failCallback.invoke();
    }

    @Override
    public void onAdFailToShow() {
        failCallback.invoke();
    }

    @Override
    public void onAdFree() {
        skipCallback.invoke();
    }

    @Override
    public void onAdImpression() {}

    /**
     * A successful load calls nothing; the flow waits for a later show, dismissal or failure
     * event.
     */
    @Override
    public void onAdLoad() {}

    @Override
    public void onAdNoIDFound() {}

    @Override
    public void onAdNoInternet() {
        failCallback.invoke();
    }

    @Override
    public void onAdShow() {}

    @Override
    public void onAdSkip() {
        skipCallback.invoke();
    }
}

/*
 * Listener for the full-screen show step that ends in one of two callbacks. Dismissal, disable,
 * exception, ad-free and lost connectivity all run onDoneAction. A show failure is routed by
 * failFirst. Click, impression and show call nothing, because they report progress rather than an
 * end.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import com.selrabex.common.utilities.ads.FullScreenShowListener;

import kotlin.jvm.functions.Function0;

public final class FullScreenShowCallbacks implements FullScreenShowListener {
    /**
     * Only onAdFailToShow reads this: true sends show failures to onFailAction, false handles them
     * like a dismissal through onDoneAction.
     */
    public final boolean failFirst;
    public final Function0 onFailAction;
    public final Function0 onDoneAction;

    public FullScreenShowCallbacks(boolean failFirst, Function0 onFail, Function0 onDone) {
        this.failFirst = failFirst;
        this.onFailAction = onFail;
        this.onDoneAction = onDone;
    }
    @Override
    public void onAdFailToShow() {
        if (this.failFirst) {
            this.onFailAction.invoke();
        } else {
            this.onDoneAction.invoke();
        }
    }

    @Override
    public void onAdClick() {}

    @Override
    public void onAdDisable() {
        this.onDoneAction.invoke();
    }

    @Override
    public void onAdDismissed() {
        this.onDoneAction.invoke();
    }

    @Override
    public void onAdException() {
        this.onDoneAction.invoke();
    }

    @Override
    public void onAdFree() {
        this.onDoneAction.invoke();
    }

    @Override
    public void onAdNoInternet() {
        this.onDoneAction.invoke();
    }

    /**
     * Impression and show mean the ad is on screen, not finished, so completion waits for
     * dismissal or a failure event.
     */
    @Override
    public void onAdImpression() {}

    @Override
    public void onAdShow() {}
}

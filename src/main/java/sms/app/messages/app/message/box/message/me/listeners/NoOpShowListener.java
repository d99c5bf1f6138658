/*
 * Implements every FullScreenShowListener callback with an empty body, so a show call can always
 * hold a non-null listener. The kind field is stored at construction, and none of the callbacks
 * reads it.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import com.selrabex.common.utilities.ads.FullScreenShowListener;

/**
 * Show listener used when the caller gave none: every callback is ignored.
 */
public final class NoOpShowListener implements FullScreenShowListener {
    public final int kind;

    public NoOpShowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdFailToShow() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdNoInternet() {
    }

    @Override
    public void onAdFree() {
    }

    @Override
    public void onAdDisable() {
    }

    @Override
    public void onAdException() {
    }
}

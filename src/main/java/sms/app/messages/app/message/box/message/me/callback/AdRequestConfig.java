/*
 * Adapts full-screen show events for two kinds of caller. forward returns the target only for kind
 * 0, so a kind 1 target is never cast to a listener. finish runs the target only for kind 1. Each
 * event that ends the ad step forwards first and then calls finish, so the continuation runs once
 * for every such event received. Click, impression and show never call finish, so they never
 * continue the flow.
 */
package sms.app.messages.app.message.box.message.me.callback;

import com.selrabex.common.utilities.ads.FullScreenShowListener;

import kotlin.jvm.functions.Function0;

/**
 * Full-screen ad show listener, chosen by kind:
 * <ul>
 *   <li>0: target is a FullScreenShowListener (for example the caller's load-and-show listener);
 *   every show event is passed on to it unchanged.</li>
 *   <li>1: target is a Function0 that continues the flow; every event that ends the ad step
 *   (dismissed, failed, disabled, ad free, no internet, error) runs it.</li>
 * </ul>
 */
public final class AdRequestConfig implements FullScreenShowListener {
    public final Object target;
    public final int kind;

    public AdRequestConfig(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private FullScreenShowListener forward() {
        // With any kind other than 0 this returns null, and the forwarding branch in each event
        // method is then skipped.
        return this.kind == 0 ? (FullScreenShowListener) this.target : null;
    }

    private void finish() {
        // A kind 1 target that is not a Function0 fails here with ClassCastException.
        if (this.kind == 1) {
            ((Function0) this.target).invoke();
        }
    }

    @Override
    public void onAdFailToShow() {
        if (forward() != null) forward().onAdFailToShow();
        finish();
    }

    @Override
    public void onAdClick() {
        if (forward() != null) forward().onAdClick();
    }

    @Override
    public void onAdDisable() {
        if (forward() != null) forward().onAdDisable();
        finish();
    }

    @Override
    public void onAdDismissed() {
        if (forward() != null) forward().onAdDismissed();
        finish();
    }

    @Override
    public void onAdException() {
        if (forward() != null) forward().onAdException();
        finish();
    }

    @Override
    public void onAdFree() {
        if (forward() != null) forward().onAdFree();
        finish();
    }

    @Override
    public void onAdNoInternet() {
        if (forward() != null) forward().onAdNoInternet();
        finish();
    }

    @Override
    public void onAdImpression() {
        if (forward() != null) forward().onAdImpression();
    }

    @Override
    public void onAdShow() {
        if (forward() != null) forward().onAdShow();
    }
}

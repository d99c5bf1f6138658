package sms.app.messages.app.message.box.message.me.callback;

import com.selrabex.common.utilities.ads.FullScreenShowListener;

import kotlin.jvm.functions.Function0;

/**
 * Full-screen ad show listener, chosen by kind:
 * <ul>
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

    private void finish() {
        if (this.kind == 1) {
            ((Function0) this.target).invoke();
        }
    }

    @Override
    public void onAdFailToShow() {
        finish();
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdDisable() {
        finish();
    }

    @Override
    public void onAdDismissed() {
        finish();
    }

    @Override
    public void onAdException() {
        finish();
    }

    @Override
    public void onAdFree() {
        finish();
    }

    @Override
    public void onAdNoInternet() {
        finish();
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShow() {
    }
}

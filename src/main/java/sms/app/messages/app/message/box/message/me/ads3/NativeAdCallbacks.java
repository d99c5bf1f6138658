/*
 * Listener that reports a native ad's outcome through one stored function whose type depends on
 * variant. With variant 0, only a successful load reaches the function. Any other variant turns a
 * load into true and turns disable, exception, fail-to-load, ad-free, missing ID and no internet
 * into false. Click, close, open and impression never call it. The cast is made per event, so a
 * function whose type does not match variant fails with ClassCastException only when the first
 * event that calls it arrives.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import com.selrabex.common.utilities.ads.NativeAdListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Function;

public final class NativeAdCallbacks implements NativeAdListener {
    // Variant 0 holds a Function0 called only on load; other variants hold a Function1 given the load result.
    public final int variant;
    /**
     * Typed as the base Function so one field can hold either arity; the constructor does not
     * check it against variant.
     */
    public final Function callback;

    public NativeAdCallbacks(Function functionDelegate, int i) {
        this.variant = i;
        this.callback = functionDelegate;
    }

    @Override
    public void onAdClick() {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdDisable() {
        // Variant 0 has no failure path, so its caller gets no signal when the ad is disabled or
        // fails.
        switch (this.variant) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(false);
                break;
        }
    }

    @Override
    public void onAdException() {
        switch (this.variant) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(false);
                break;
        }
    }

    @Override
    public void onAdFailToLoad() {
        switch (this.variant) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(false);
                break;
        }
    }

    @Override
    public void onAdFree() {
        switch (this.variant) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(false);
                break;
        }
    }

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdLoad() {
        int i = this.variant;
        Function functionDelegate = this.callback;
        // Every non-zero value takes the Function1 branch, not only 1; for example, variant 5 with
        // a successful load invokes the function with true.
        switch (i) {
            case 0:
                ((Function0) functionDelegate).invoke();
                return;
            default:
                ((Function1) functionDelegate).invoke(Boolean.TRUE);
                return;
        }
    }

    @Override
    public void onAdNoIDFound() {
        switch (this.variant) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(false);
                break;
        }
    }

    @Override
    public void onAdNoInternet() {
        switch (this.variant) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(false);
                break;
        }
    }

    @Override
    public void onAdOpened() {}
}

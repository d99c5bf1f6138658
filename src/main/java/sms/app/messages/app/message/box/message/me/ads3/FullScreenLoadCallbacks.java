/*
 * Listener for a full-screen load step that collapses every reported outcome, a successful load
 * included, into one completion callback. The caller learns only that loading has ended, not
 * whether an ad is ready.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;

import kotlin.jvm.functions.Function0;


public final class FullScreenLoadCallbacks implements FullScreenLoadListener {
    public final Function0 onDoneAction;

    public FullScreenLoadCallbacks(Function0 onDone) {
        this.onDoneAction = onDone;
    }

    @Override
    public void onAdDisable() {
        this.onDoneAction.invoke();
    }

    @Override
    public void onAdException() {
        this.onDoneAction.invoke();
    }

    @Override
    public void onAdFailToLoad() {
        this.onDoneAction.invoke();
    }

    @Override
    public void onAdFree() {
        this.onDoneAction.invoke();
    }

    @Override
    public void onAdLoad() {
        // Success takes the same path as the failures, and the callback receives no value telling
        // it the load worked.
        this.onDoneAction.invoke();
    }

    @Override
    public void onAdNoIDFound() {
        this.onDoneAction.invoke();
    }

    @Override
    public void onAdNoInternet() {
        this.onDoneAction.invoke();
    }
}

/*
 * A static pass-through that returns the open-ad event callback stored in the openad AdClickState;
 * the six-argument function is read again on each call and not held here.
 */
package sms.app.messages.app.message.box.message.me.events;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

/**
 * Event callback of the app-open ad (kept in the open-ad state).
 */
public final class AdClickState {
    private AdClickState() {
    }

    public static Function6<? super String, ? super String, ? super Activity, ? super String, ? super String, ? super String, Unit> getEventInvoker() {
        return sms.app.messages.app.message.box.message.me.openad.AdClickState.getOpenAdEventCallback();
    }
}

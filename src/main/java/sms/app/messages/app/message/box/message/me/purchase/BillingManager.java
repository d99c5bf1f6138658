/*
 * Looks the listener up in PayWallConfigSetter on every call rather than caching it, so a later
 * set or clear takes effect at once.
 */
package sms.app.messages.app.message.box.message.me.purchase;

import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;

/**
 * Where billing events go next: the listener of the paywall screen while one is open.
 */
public final class BillingManager {
    private BillingManager() {
    }

    /** The open paywall's listener, or null when none is set. */
    public static BillingListener getListener() {
        return PayWallConfigSetter.getPurchaseListenerForInternalPaywall();
    }
}

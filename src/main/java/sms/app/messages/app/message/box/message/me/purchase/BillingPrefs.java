/*
 * Forwards to PrefKeys, so billing code and purchase writers always resolve the same preference
 * file name.
 */
package sms.app.messages.app.message.box.message.me.purchase;

import sms.app.messages.app.message.box.message.me.util2.PrefKeys;

/**
 * Names of the preference files that hold the purchase flags ("inapp", "subs"). The file is the
 * same one the purchase writers use (PrefKeys).
 */
public final class BillingPrefs {
    private BillingPrefs() {
    }

    public static String getPicturePrefs() {
        return PrefKeys.getPicturePrefs();
    }
}

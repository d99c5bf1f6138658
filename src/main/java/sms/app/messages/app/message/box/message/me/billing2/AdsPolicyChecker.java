package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.preferences.AppPreferences;

/**
 * Decides whether ads are shown: they are off only for a user who bought the ad-free plan
 * ("ads_free" in the settings store, written by the billing flow).
 */
public final class AdsPolicyChecker {
    private final AppPreferences preferences;

    public AdsPolicyChecker(Context context) {
        this.preferences = new AppPreferences(context.getApplicationContext());
    }

    /** Whether the ad-free plan was bought. */
    public final boolean isPurchased() {
        return this.preferences.getBoolean2("ads_free");
    }

    /** Whether ads are disabled for this user. */
    public final boolean isAdsDisabled() {
        return isPurchased();
    }
}

package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;
import android.graphics.Typeface;

import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.preferences.AppPreferences;
import sms.app.messages.app.message.box.message.me.util.ActivityConstants;

/**
 * Reads and writes the user's ad-free / premium state. The state is the "ads_free" preference,
 * which PurchaseListener recomputes from the stored purchase flags; every ad path and pro feature
 * asks this class. Building one also publishes the stored state to the ad library, so the
 * Application sees it before its first ad decision.
 */
public final class AdsPolicyChecker {
    public static final String KEY_ADS_FREE = "ads_free";
    public static final String KEY_PAYWALL_MIGRATED = "paywall_migrated";

    private final Context context;
    private final AppPreferences preferences;

    public AdsPolicyChecker(Context context) {
        this.context = context;
        this.preferences = new AppPreferences(context);
        publish(isAdFree());
    }

    /** True when a purchase (in-app or subscription) has made the app ad free. */
    public final boolean isAdFree() {
        return preferences.getBoolean2(KEY_ADS_FREE);
    }

    public final void setAdFree(boolean adFree) {
        preferences.putBoolean2(KEY_ADS_FREE, adFree);
        publish(adFree);
    }

    private static void publish(boolean adFree) {
        AdConfig.isAdFree = adFree;
        AdConfig.setAdFree(adFree);
    }

    /** Same flag as {@link #isAdFree()}: true means no ads are to be shown. */
    public final boolean isAdsDisabled() {
        return isAdFree();
    }

    /** Same flag as {@link #isAdFree()}: true means the ad-free purchase is in force. */
    public final boolean isAdsEnabled() {
        return isAdFree();
    }

    public final boolean isPurchased() {
        return isAdFree();
    }

    public final boolean isPremium() {
        return isAdFree();
    }

    public final boolean isPremiumUser() {
        return isAdFree();
    }

    public final boolean isProUser() {
        return isAdFree();
    }

    /** Whether pro features are unlocked for this user. */
    public final boolean isAllowed() {
        return isAdFree();
    }

    /** Whether pro features are unlocked for this user. */
    public final boolean check() {
        return isAdFree();
    }

    /** Whether a purchase found on another plan has already been logged as a paywall migration. */
    public final boolean isMigrated() {
        return preferences.getBoolean2(KEY_PAYWALL_MIGRATED);
    }

    public final void markMigrated() {
        preferences.putBoolean2(KEY_PAYWALL_MIGRATED, true);
    }

    /** The app font chosen in settings (bundled font, or the system font). */
    public final Typeface getTypeface() {
        return ActivityConstants.INSTANCE.loadAppTypeface(context, preferences);
    }
}

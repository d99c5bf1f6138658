/*
 * Keeps the ad-free purchase flag in the app preferences and mirrors it into the static
 * AdConfig.isAdFree that the ad module reads. Every query method, whatever its name, reads the
 * same stored boolean through isPurchased, so they can never disagree. setAdFree is the only
 * writer of that flag here; it updates the store first and then the static copy. A separate
 * one-way flag records whether a paywall migration was already logged.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;
import android.graphics.Typeface;

import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.font.AppFonts;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

/**
 * Decides whether ads are shown and pro features are unlocked: both depend only on whether the
 * user bought the ad-free plan ("ads_free" in the settings store, which PurchaseListener
 * recomputes from the stored purchase flags). Every ad path and pro feature asks this class.
 * Building one also publishes the stored state to the ad module, so the Application sees it
 * before its first ad decision.
 */
public final class AdsPolicyChecker {
    /**
     * Preference key shared with the code that recomputes the purchase state; renaming it leaves
     * earlier purchases unread.
     */
    public static final String KEY_ADS_FREE = "ads_free";
    public static final String KEY_PAYWALL_MIGRATED = "paywall_migrated";

    private final AppPreferences preferences;
    private final Context context;

    /**
     * The application context is used for the preferences, so they don't keep an activity alive.
     */
    public AdsPolicyChecker(Context context) {
        this.context = context;
        this.preferences = new AppPreferences(context.getApplicationContext());
        // Publishes the stored state at once, so AdConfig matches the store as soon as any
        // instance exists, before setAdFree is ever called.
        AdConfig.isAdFree = isPurchased();
    }

    /** Whether the ad-free plan was bought. */
    public final boolean isPurchased() {
        // Read from the store on every call with no cached copy, so a change written by another
        // instance is seen at once.
        return this.preferences.getBoolean2(KEY_ADS_FREE);
    }

    /** Whether ads are disabled for this user. */
    public final boolean isAdsDisabled() {
        return isPurchased();
    }

    /** Same flag as {@link #isPurchased()}: true means no ads are to be shown. */
    public final boolean isAdFree() {
        return isPurchased();
    }

    /** Same flag as {@link #isPurchased()}: true means the ad-free purchase is in force. */
    public final boolean isAdsEnabled() {
        return isPurchased();
    }

    /** Whether ads are blocked for this user: the ad-free purchase is in force. */
    public final boolean isAdsBlocked() {
        return isPurchased();
    }

    /** The app font the dialogs of this feature use. */
    public final Typeface getTypeface() {
        return AppFonts.getTypeface(this.context);
    }

    public final boolean isPremium() {
        return isPurchased();
    }

    public final boolean isPremiumUser() {
        return isPurchased();
    }

    public final boolean isProUser() {
        return isPurchased();
    }

    /** Whether pro features are unlocked for this user. */
    public final boolean isAllowed() {
        return isPurchased();
    }

    /** Whether pro features are unlocked for this user. */
    public final boolean check() {
        return isPurchased();
    }

    /** Stores the ad-free state computed from the purchases. */
    public final void setAdFree(boolean adFree) {
        // The store is written before the static copy, so a new instance built afterwards
        // republishes the same value.
        this.preferences.putBoolean2(KEY_ADS_FREE, adFree);
        AdConfig.isAdFree = adFree;
    }

    /** Whether a purchase found on another plan has already been logged as a paywall migration. */
    public final boolean isMigrated() {
        return this.preferences.getBoolean2(KEY_PAYWALL_MIGRATED);
    }

    /**
     * The flag is only ever set to true here; nothing in this class clears it.
     */
    public final void markMigrated() {
        this.preferences.putBoolean2(KEY_PAYWALL_MIGRATED, true);
    }
}

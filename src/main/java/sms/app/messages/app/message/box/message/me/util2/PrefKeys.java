/*
 * Holds the key and file-name strings for stored preferences as private statics, two of which are
 * exposed through static getters. The class is abstract, so it cannot be instantiated directly.
 */
package sms.app.messages.app.message.box.message.me.util2;

public abstract class PrefKeys {
    public static final int DEFAULT_VALUE = 0;
    private static String PICTURE_PREFS = "PICTURE_PREFS";
    private static String pro_app_key = "start_like_pro";
    private static String is_remove_ads = "is_remove_ads";
    private static String in_app_subscription_setup_failed = "in_app_subscription_setup_failed";

    public static final String getInAppSubscriptionSetupFailed() {
        return in_app_subscription_setup_failed;
    }

    public static final String getPicturePrefs() {
        return PICTURE_PREFS;
    }
}

package sms.app.messages.app.message.box.message.me.billing2;

import android.util.Log;

/**
 * Analytics entry points of the app.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    /** Records a caught error under "error_<tag>" with its details. */
    public static void logError(String tag, String details) {
        Log.w(TAG, "error_" + tag + ": " + details);
    }

    private static volatile boolean openAdLoadOnce;
    private static volatile boolean fromCallerSetting;

    /** Whether the app-open ad was already loaded once in this session. */
    public static boolean isOpenAdLoadOnce() {
        return openAdLoadOnce;
    }

    public static void setOpenAdLoadOnce(boolean value) {
        openAdLoadOnce = value;
    }

    /** Whether the user came to the app from the caller settings. */
    public static boolean isFromCallerSetting() {
        return fromCallerSetting;
    }

    public static void setFromCallerSetting(boolean value) {
        fromCallerSetting = value;
    }

    /** Path of the app's settings file ("MessageAppPref") for the package. */
    public static String getPrefsFilePath(String packageName) {
        return "/data/data/" + packageName + "/shared_prefs/MessageAppPref.xml";
    }
}

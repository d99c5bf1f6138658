package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

/**
 * Debug log of the ad flow (app-open, interstitial, banner decisions).
 */
public final class AdDebugLog {
    private static final String TAG = "AdDebugLog";

    private AdDebugLog() {
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }
}

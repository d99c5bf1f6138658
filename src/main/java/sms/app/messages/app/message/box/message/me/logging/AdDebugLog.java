/*
 * Each method checks AdConfig.isLogEnabled on every call, so a change to the flag applies to the
 * next line. Lines are written at debug or info level under one fixed tag.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

/**
 * Debug log lines of the open-ad flow; written only while the ad module's logging is on.
 */
public final class AdDebugLog {
    private static final String TAG = "AdLibrary";

    private AdDebugLog() {
    }

    public static void logDebug(String message) {
        if (sms.app.messages.app.message.box.message.me.config.AdConfig.isLogEnabled()) {
            Log.d(TAG, message);
        }
    }

    public static void logInfo(String message) {
        if (sms.app.messages.app.message.box.message.me.config.AdConfig.isLogEnabled()) {
            Log.i(TAG, message);
        }
    }
}

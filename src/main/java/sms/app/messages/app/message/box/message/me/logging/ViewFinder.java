/*
 * logError writes the message and the throwable's stack trace to logcat at error level; the class
 * holds no state.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

/**
 * Error log of the ad viewability tracking.
 */
public final class ViewFinder {
    private static final String TAG = "AdViewability";

    private ViewFinder() {
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}

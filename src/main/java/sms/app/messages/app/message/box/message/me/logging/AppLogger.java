/*
 * Single static wrapper that writes the message to logcat at debug level under the caller's tag.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

/**
 * The app's debug log with a tag per call.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}

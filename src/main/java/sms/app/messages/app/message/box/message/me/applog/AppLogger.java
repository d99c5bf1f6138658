/*
 * Forwards tag and message unchanged to Log.i, so app code logs info lines through one place.
 */
package sms.app.messages.app.message.box.message.me.applog;

import android.util.Log;

/**
 * Informational log lines of the app, written to logcat under the given tag.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}

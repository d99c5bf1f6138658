/*
 * Static wrappers over android.util.Log: log writes at debug level and logTagged at error level,
 * both under the caller's tag.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

/**
 * The app's debug log with a tag per call.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs an error-level message under the tag. */
    public static void logTagged(String tag, String message) {
        Log.e(tag, message);
    }
}

package sms.app.messages.app.message.box.message.me.logger;

import android.util.Log;

/** Writes debug lines to logcat under the given tag. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}

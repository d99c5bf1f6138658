package sms.app.messages.app.message.box.message.me.services;

import android.util.Log;

/**
 * Debug log of the Firebase services (token, config).
 */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag.trim(), message);
    }
}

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
}

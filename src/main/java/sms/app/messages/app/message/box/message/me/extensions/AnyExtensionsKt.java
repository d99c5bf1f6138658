/*
 * Wraps a single analytics call so a failure in it ends in a warning log instead of reaching the
 * caller.
 */
package sms.app.messages.app.message.box.message.me.extensions;

import android.os.Bundle;
import android.util.Log;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;

/**
 * Analytics calls that must never break their caller.
 */
public final class AnyExtensionsKt {

    private AnyExtensionsKt() {
    }

    /** Logs the event; a failure of the analytics call is only written to the log. */
    public static void safeFire(Bundle params, String eventName) {
        try {
            Analytics.logEvent(params, eventName);
        } catch (RuntimeException e) {
            Log.w("Analytics", "Could not log " + eventName, e);
        }
    }
}

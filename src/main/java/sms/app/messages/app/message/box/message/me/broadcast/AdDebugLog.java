/*
 * Static helper only. It overwrites the caller's intent action and package before sending, so the
 * intent no longer carries its earlier action afterwards.
 */
package sms.app.messages.app.message.box.message.me.broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the app's internal broadcasts.
 */
public final class AdDebugLog {
    private AdDebugLog() {
    }

    /** Sends {@code intent} with {@code action}, limited to this app's receivers. */
    public static void sendAction(Context context, Intent intent, String action) {
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}

/*
 * Asks NotificationManagerCompat on each call whether the app's notifications are turned on.
 */
package sms.app.messages.app.message.box.message.me.notifycompat;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/**
 * Tells whether the user lets the app post notifications.
 */
public final class NotificationChecker {

    private final Context context;

    public NotificationChecker(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        // The result is not cached, so a user who toggles the setting is seen on the next call.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

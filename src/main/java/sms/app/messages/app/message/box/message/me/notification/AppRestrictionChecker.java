/*
 * Adds nothing to the inherited wrapper; all posting and cancelling comes from
 * NotificationManagerWrapper's final methods.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.content.Context;

/**
 * Notification poster used by the call-reminder alarm.
 */
public final class AppRestrictionChecker extends NotificationManagerWrapper {
    public AppRestrictionChecker(Context context) {
        super(context);
    }
}

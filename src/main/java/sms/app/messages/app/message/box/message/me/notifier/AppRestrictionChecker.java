/*
 * Adds no behavior of its own: everything is inherited from NotificationManagerWrapper, and this
 * subclass only supplies the context.
 */
package sms.app.messages.app.message.box.message.me.notifier;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.notification.NotificationManagerWrapper;

/**
 * Notification poster of the restore service: progress updates and their removal.
 */
public final class AppRestrictionChecker extends NotificationManagerWrapper {
    public AppRestrictionChecker(Context context) {
        super(context);
    }
}

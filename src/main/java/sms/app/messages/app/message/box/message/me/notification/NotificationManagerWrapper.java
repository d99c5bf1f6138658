/*
 * Thin wrapper over NotificationManagerCompat: posting with an id already shown replaces that
 * notification, and the alias methods call the main ones, so either name gives the same result.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Posts and removes the app's notifications by id (backup/restore progress, call reminders).
 */
public class NotificationManagerWrapper {
    private final NotificationManagerCompat manager;

    public NotificationManagerWrapper(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    /** Shows or replaces the notification with this id. */
    @SuppressWarnings("MissingPermission")
    public final void post(Notification notification, int id) {
        // The argument order here is (notification, id), the reverse of the compat manager's
        // notify(id, notification).
        manager.notify(id, notification);
    }

    /** Same as {@link #post}. */
    public final void notify(Notification notification, int id) {
        post(notification, id);
    }

    public final void cancel(int id) {
        // Cancelling an id that is not shown does nothing.
        manager.cancel(id);
    }

    /** Same as {@link #cancel}. */
    public final void cancelNotification(int id) {
        cancel(id);
    }
}

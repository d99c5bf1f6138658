/*
 * Cancels a posted notification by id through NotificationManagerCompat, using the context given
 * at construction.
 */
package sms.app.messages.app.message.box.message.me.notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Removes the app's posted notifications; a thread's notification id is its thread id.
 */
public final class NotificationHelper {
    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public final void cancel(int notificationId) {
        // Cancels the untagged notification with this id; a notification posted with a tag needs a
        // tagged cancel.
        NotificationManagerCompat.from(this.context).cancel(notificationId);
    }
}

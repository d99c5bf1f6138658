/*
 * Forwards to the notification package's showNotification with every argument unchanged, so its
 * effect is exactly that method's.
 */
package sms.app.messages.app.message.box.message.me.notifyutil;

import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;

/**
 * Default-argument entry point used after a reply from the notification: refreshes the thread's
 * notification in place, or removes it when nothing is left to show.
 */
public final class NotificationUtils {
    /**
     * The class has only static members and no instances.
     */
    private NotificationUtils() {
    }

    /**
     * See {@link sms.app.messages.app.message.box.message.me.notification.NotificationUtils#showNotification}
     * for the meaning of {@code defaults}.
     */
    public static void cancelNotification(NotificationComponent notificationManager, long threadId, boolean onlyUpdateOrCancelExisting, boolean alert, int defaults) {
        // The name says cancel, but the call is showNotification; the outcome is whatever that
        // method does with onlyUpdateOrCancelExisting and the other arguments.
        sms.app.messages.app.message.box.message.me.notification.NotificationUtils.showNotification(notificationManager, threadId, onlyUpdateOrCancelExisting, alert, defaults);
    }
}

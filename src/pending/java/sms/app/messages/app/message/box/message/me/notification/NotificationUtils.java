package sms.app.messages.app.message.box.message.me.notification;

import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;

/**
 * Base type of the call-screen events posted on the event bus (TimeOfDay, DailySlot, ...), and
 * the default-argument entry point of NotificationHelper.showThreadNotification.
 */
public abstract class NotificationUtils {

    /**
     * showThreadNotification with Kotlin-style defaults: each set bit of {@code defaults} (2 =
     * onlyUpdateOrCancelExisting, 4 = alert, 8 = isPrivate) replaces the passed value by its
     * default (false, true, false).
     */
    public static void showNotification(NotificationComponent notificationManager, long threadId, boolean onlyUpdateOrCancelExisting, boolean alert, int defaults) {
        boolean onlyUpdate = (defaults & 2) != 0 ? false : onlyUpdateOrCancelExisting;
        boolean alertUser = (defaults & 4) != 0 ? true : alert;
        ((NotificationHelper) notificationManager).showThreadNotification(threadId, onlyUpdate, alertUser, false);
    }
}

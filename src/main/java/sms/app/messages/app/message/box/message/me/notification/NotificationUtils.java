/*
 * Abstract base for the call-state events, also holding a static bridge that applies default
 * arguments before calling showThreadNotification.
 */
package sms.app.messages.app.message.box.message.me.notification;

import sms.app.messages.app.message.box.message.me.events.Schedulable;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;

/**
 * Base of the call-state events posted on the event bus (call started, ended, popup to hide, end
 * screen to show). Subscribers take a Schedulable and branch on the concrete event type. Also the
 * default-argument entry point of NotificationHelper.showThreadNotification.
 */
public abstract class NotificationUtils implements Schedulable {

    /**
     * showThreadNotification with Kotlin-style defaults: each set bit of {@code defaults} (2 =
     * onlyUpdateOrCancelExisting, 4 = alert, 8 = isPrivate) replaces the passed value by its
     * default (false, true, false).
     */
    public static void showNotification(NotificationComponent notificationManager, long threadId, boolean onlyUpdateOrCancelExisting, boolean alert, int defaults) {
        // Example: defaults 6 sets bits 2 and 4, so onlyUpdate is false and alertUser is true
        // whatever was passed; defaults 0 keeps both passed values.
        boolean onlyUpdate = (defaults & 2) != 0 ? false : onlyUpdateOrCancelExisting;
        boolean alertUser = (defaults & 4) != 0 ? true : alert;
        // The fourth argument is always false, and bit 8 of defaults is not read here.
        notificationManager.showThreadNotification(threadId, onlyUpdate, alertUser, false);
    }
}

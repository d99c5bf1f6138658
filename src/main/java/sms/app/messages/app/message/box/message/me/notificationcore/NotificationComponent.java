package sms.app.messages.app.message.box.message.me.notificationcore;

/**
 * The notification helper as the rest of the app sees it; callers cast instances to the concrete
 * helper for anything beyond posting a thread's notification.
 */
public interface NotificationComponent {

    /** Posts, updates or cancels the notification of one conversation thread. */
    void showThreadNotification(long threadId, boolean onlyUpdateOrCancelExisting, boolean alert, boolean isPrivate);
}

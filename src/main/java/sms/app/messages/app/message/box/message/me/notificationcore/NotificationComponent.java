package sms.app.messages.app.message.box.message.me.notificationcore;

/**
 * Marker type with no members; callers cast instances to a concrete helper before use.
 */
public interface NotificationComponent {
}

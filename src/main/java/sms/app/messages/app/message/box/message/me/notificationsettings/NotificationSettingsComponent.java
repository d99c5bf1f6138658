/*
 * Marker type with no members; the base activity casts its generated component to it before
 * injecting.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings;

public interface NotificationSettingsComponent {
}

/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package sms.app.messages.app.message.box.message.me.receivers;

public interface NotificationMarker {
}

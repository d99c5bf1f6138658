/*
 * Empty interface with no members for implementers to provide.
 */
package sms.app.messages.app.message.box.message.me.notification;

public interface ActivityComponent {
}

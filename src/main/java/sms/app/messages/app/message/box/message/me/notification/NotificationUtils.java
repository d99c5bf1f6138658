package sms.app.messages.app.message.box.message.me.notification;

import sms.app.messages.app.message.box.message.me.events.Schedulable;

/**
 * Base of the call-state events posted on the event bus (call started, ended, popup to hide, end
 * screen to show). Subscribers take a Schedulable and branch on the concrete event type.
 */
public abstract class NotificationUtils implements Schedulable {
}

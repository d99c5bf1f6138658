package sms.app.messages.app.message.box.message.me.events;

/**
 * Event posted on the app event bus around the feedback backup: subscribers take an AppEvent and
 * branch on the concrete type.
 */
public interface AppEvent {
}

package sms.app.messages.app.message.box.message.me.events;

/**
 * Posted on the EventBus once compose has handed a typed message on for sending.
 */
public final class MessageSentEvent {
}

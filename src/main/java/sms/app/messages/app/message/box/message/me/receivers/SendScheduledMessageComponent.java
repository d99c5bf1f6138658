package sms.app.messages.app.message.box.message.me.receivers;

/**
 * Entry point through which the SendScheduledMessage receiver's base reaches the application component to inject
 * the receiver.
 */
public interface SendScheduledMessageComponent {
}

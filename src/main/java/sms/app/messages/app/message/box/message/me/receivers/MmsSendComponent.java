package sms.app.messages.app.message.box.message.me.receivers;

/**
 * Entry point through which the MmsSend receiver's base reaches the application component to inject
 * the receiver.
 */
public interface MmsSendComponent {
}

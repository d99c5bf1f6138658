package sms.app.messages.app.message.box.message.me.receivers;

/**
 * Marker for the application component that injects the delete-messages receiver.
 */
public interface DeleteMessagesComponent {
}

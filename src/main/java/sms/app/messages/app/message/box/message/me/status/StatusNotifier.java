package sms.app.messages.app.message.box.message.me.status;

/**
 * Marks a callback that reports status changes to its owner.
 */
public interface StatusNotifier {
}

package sms.app.messages.app.message.box.message.me.receivers;

/**
 * Empty marker interface with no members; it adds no behaviour.
 */
public interface ReceiverMarker {
}

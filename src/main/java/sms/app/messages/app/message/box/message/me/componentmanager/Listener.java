package sms.app.messages.app.message.box.message.me.componentmanager;

/**
 * Declares nothing, so implementers owe no methods.
 */
public interface Listener {
}

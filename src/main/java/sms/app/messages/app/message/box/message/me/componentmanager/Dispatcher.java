package sms.app.messages.app.message.box.message.me.componentmanager;

/**
 * Declares nothing; implementing it requires no methods at all.
 */
public interface Dispatcher {
}

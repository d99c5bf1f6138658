package sms.app.messages.app.message.box.message.me.callbacks6;

/**
 * The step run once consent handling is over.
 */
public interface ConsentCallbackOwner extends Runnable {
}

package sms.app.messages.app.message.box.message.me.listeners;

/**
 * Told the result of a finished step.
 */
public interface ResultListener {

    void accept(Object result);
}

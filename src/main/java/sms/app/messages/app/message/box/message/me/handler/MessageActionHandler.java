/*
 * Callback that does work on a message and returns a result of any type; the static handleMessage
 * only forwards to onMessage.
 */
package sms.app.messages.app.message.box.message.me.handler;

import sms.app.messages.app.message.box.message.base_module.model.Message;

/**
 * Work to run on one message once it is available (stored, sent or loaded).
 */
public interface MessageActionHandler {
    Object onMessage(Message message);

    /** Runs the handler's work on the message and returns its result. */
    static Object handleMessage(MessageActionHandler handler, Message message) {
        // Returns whatever onMessage returns, null included.
        return handler.onMessage(message);
    }
}

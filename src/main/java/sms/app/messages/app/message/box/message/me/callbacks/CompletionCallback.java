/*
 * Single-method factory, so a lambda can supply the EventHandler.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import sms.app.messages.app.message.box.message.me.events.EventHandler;

/**
 * Creates the handler that receives the events of one completed registration.
 */
public interface CompletionCallback {
    EventHandler createEventHandler();
}

/*
 * A single-method sink for untyped events; each implementation decides what to do with them.
 */
package sms.app.messages.app.message.box.message.me.events;

/**
 * Receives events one at a time.
 */
public interface EventHandler {
    void onEvent(Object event);
}

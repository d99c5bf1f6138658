/*
 * Single-method interface whose invoke applies an event to a given listener object.
 */
package sms.app.messages.app.message.box.message.me.listeners;

/**
 * An event applied to one listener.
 */
public interface Invokable {
    void invoke(Object listener);
}

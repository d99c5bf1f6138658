/*
 * Callbacks implement invoke to deliver one event to the listener object they are handed.
 */
package sms.app.messages.app.message.box.message.me.listener;

/**
 * An event delivered to one listener.
 */
public interface ListenerEvent {

    void invoke(Object listener);
}

/*
 * Accepts one event that is already encoded as raw bytes.
 */
package sms.app.messages.app.message.box.message.me.transport;

/**
 * Logs encoded engagement events.
 */
public interface EventLogger {

    void logEvent(byte[] event);
}

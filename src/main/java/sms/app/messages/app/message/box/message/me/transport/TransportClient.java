/*
 * Takes one event encoded as raw bytes and passes it to the backend.
 */
package sms.app.messages.app.message.box.message.me.transport;

/**
 * Sends encoded events to the transport backend.
 */
public interface TransportClient {

    void send(byte[] event);
}

/*
 * Immutable holder fixing, at construction, the ManagedTransport that a posted forced shutdown
 * acts on.
 */
package sms.app.messages.app.message.box.message.buffer;

/**
 * Holds the transport that a posted forced shutdown closes.
 */
public final class ShutdownNowTask {
    public final ManagedTransport transport;

    public ShutdownNowTask(ManagedTransport transport) {
        this.transport = transport;
    }
}

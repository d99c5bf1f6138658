/*
 * Lets a subclass override only the call events it needs; onClose delivers the trailers first,
 * then the status.
 */
package sms.app.messages.app.message.box.message.me.rpc;

/**
 * Receives the events of one remote call. Each event is optional, so the base ignores them all.
 */
public abstract class CallListener {

    public void onHeaders(CallMetadata metadata) {
    }

    public void onMessage(Object message) {
    }

    public void onClose(CallMetadata trailers, CallStatus status) {
    }

    public void onReady() {
    }
}

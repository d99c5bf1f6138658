/*
 * Single-method contract: shutting a transport down takes the CallStatus reported to its remaining
 * calls.
 */
package sms.app.messages.app.message.box.message.buffer;

import sms.app.messages.app.message.box.message.me.rpc.CallStatus;

/**
 * A transport that can be shut down with the status given to the calls still on it.
 */
public interface ManagedTransport {
    void shutdown(CallStatus status);
}

/*
 * Replays a deferred call event later, passing it on to the listener that the DeferredListener
 * wraps.
 */
package sms.app.messages.app.message.box.message.me.runnables;

import sms.app.messages.app.message.box.message.buffer.DeferredListener;
import sms.app.messages.app.message.box.message.me.rpc.CallMetadata;
import sms.app.messages.app.message.box.message.me.rpc.CallStatus;

/**
 * Delivers a deferred call close (mode 7) with its status and trailers to the real listener.
 */
public final class TripleArgRunnable implements Runnable {
    private final Object subject;
    private final int mode;
    private final Object first;
    private final Object second;

    public TripleArgRunnable(Object subject, int mode, Object first, Object second) {
        this.subject = subject;
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (mode == 7) {
            // first holds the status and second the trailers, so they are swapped here to match
            // onClose(trailers, status).
            DeferredListener.getRealListener((DeferredListener) subject).onClose((CallMetadata) second, (CallStatus) first);
            return;
        }
        // Any mode other than 7 throws, naming the mode.
        throw new IllegalStateException("Unknown mode " + mode);
    }
}

/*
 * Collects writes in an ordered buffer and copies them into each Substream on drain, so every
 * attempt receives the same messages in order. close only sets a volatile flag, which other
 * threads read through isClosed.
 */
package sms.app.messages.app.message.box.message.buffer;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.rpc.CallListener;
import sms.app.messages.app.message.box.message.me.rpc.MetadataKey;

/**
 * A stream that retries on new substreams; writes are buffered so each new attempt can replay them.
 */
public final class RetryingStream {
    public static final MetadataKey PREVIOUS_ATTEMPTS_KEY = MetadataKey.of("grpc-previous-rpc-attempts");

    private final CallListener masterListener;
    private final List<Object> buffer = new ArrayList<>();
    private volatile boolean closed;

    public RetryingStream(CallListener masterListener) {
        this.masterListener = masterListener;
    }

    public static boolean isClosed(RetryingStream stream) {
        return stream.closed;
    }

    public static CallListener getMasterListener(RetryingStream stream) {
        return stream.masterListener;
    }

    public synchronized void write(Object message) {
        buffer.add(message);
    }

    public void close() {
        closed = true;
    }

    /** Replays every buffered write into the substream. */
    public void drain(Substream substream) {
        // The buffer is copied under the lock and replayed outside it. Writes arriving during a
        // drain are not seen by that pass and do not wait for it.
        List<Object> copy;
        synchronized (this) {
            copy = new ArrayList<>(buffer);
        }
        for (Object message : copy) {
            // Stops as soon as the substream is closed; messages already replayed stay in its
            // list.
            if (substream.closed) {
                return;
            }
            substream.replayed.add(message);
        }
    }
}

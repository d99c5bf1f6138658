/*
 * Limits how many streams may start at once. enqueueStream adds to a pending deque and immediately
 * tries to drain it. startPendingStreams then starts streams one at a time while the started count
 * is below the limit. One lock guards the deque, the counter and the last failure, and static
 * accessors hand out the lock, executor and frame handler.
 */
package sms.app.messages.app.message.box.message.me.transport;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

/**
 * Client side of an HTTP/2 connection: streams wait in a queue until the peer's concurrent-stream
 * limit lets them start; a frame handler reads the connection on the serializing executor.
 */
public final class Http2ClientTransport {
    private final Object lock = new Object();
    private final Executor serializingExecutor;
    private final Runnable frameHandler;
    private final Deque<Runnable> pendingStreams = new ArrayDeque<>();
    /**
     * Starts at 0, so no stream starts until setMaxConcurrentStreams raises the limit.
     */
    private int maxConcurrentStreams;
    private int startedStreams;
    private Throwable lastException;

    public Http2ClientTransport(Executor serializingExecutor, Runnable frameHandler) {
        this.serializingExecutor = serializingExecutor;
        this.frameHandler = frameHandler;
    }

    public static Executor getSerializingExecutor(Http2ClientTransport transport) {
        return transport.serializingExecutor;
    }

    public static Runnable getFrameHandler(Http2ClientTransport transport) {
        return transport.frameHandler;
    }

    public static Object getLock(Http2ClientTransport transport) {
        return transport.lock;
    }

    public static void setMaxConcurrentStreams(Http2ClientTransport transport, int max) {
        transport.maxConcurrentStreams = max;
    }

    /** Queues a stream; it starts once the limit allows. */
    public void enqueueStream(Runnable stream) {
        synchronized (lock) {
            pendingStreams.add(stream);
        }
        // Draining happens after the lock is released, so a stream may start on the caller's
        // thread when a slot is free.
        startPendingStreams();
    }

    /** Starts queued streams while fewer than the limit are running. */
    public boolean startPendingStreams() {
        boolean started = false;
        while (true) {
            Runnable next;
            synchronized (lock) {
                // For example, with a limit of 2 and three queued streams, two start and the call
                // returns true; the third keeps waiting.
                if (pendingStreams.isEmpty() || startedStreams >= maxConcurrentStreams) {
                    return started;
                }
                next = pendingStreams.poll();
                startedStreams++;
            }
            // The stream runs outside the lock, so it can call back into the transport without
            // blocking other enqueues. Its slot was already reserved by the counter increment
            // above.
            next.run();
            started = true;
        }
    }

    /** Records a connection failure; queued streams are dropped. */
    public void onException(Throwable error) {
        synchronized (lock) {
            lastException = error;
            // Clearing under the same lock means a concurrent drain either took its stream before
            // the failure or finds the deque empty.
            pendingStreams.clear();
        }
    }

    public Throwable getLastException() {
        synchronized (lock) {
            return lastException;
        }
    }
}

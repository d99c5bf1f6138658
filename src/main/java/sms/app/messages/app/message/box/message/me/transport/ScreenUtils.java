/*
 * Holds what an asynchronous sink needs: an okio Buffer that collects writes, the handler told
 * about failures, and the sink and socket supplied later by becomeConnected. Static accessors
 * expose each piece to the code that performs the flush.
 */
package sms.app.messages.app.message.box.message.me.transport;

import java.net.Socket;

import okio.Buffer;
import okio.Sink;

/**
 * An asynchronous sink: writes collect in a buffer and are flushed to the socket's sink later;
 * failures go to the exception handler (the transport).
 */
public final class ScreenUtils {
    private final Buffer buffer = new Buffer();
    private final Object exceptionHandler;
    /**
     * Null until becomeConnected runs, so flushing must wait until a connection exists.
     */
    private Sink sink;
    private Socket socket;

    public ScreenUtils(Object exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    /** Connects the sink to the socket it writes to. */
    public void becomeConnected(Sink sink, Socket socket) {
        this.sink = sink;
        this.socket = socket;
    }

    public static Sink getSink(ScreenUtils asyncSink) {
        return asyncSink.sink;
    }

    public static Buffer getBuffer(ScreenUtils asyncSink) {
        return asyncSink.buffer;
    }

    public static Object getExceptionHandler(ScreenUtils asyncSink) {
        return asyncSink.exceptionHandler;
    }

    public static Socket getSocket(ScreenUtils asyncSink) {
        return asyncSink.socket;
    }
}

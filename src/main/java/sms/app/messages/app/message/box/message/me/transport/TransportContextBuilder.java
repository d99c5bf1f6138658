/*
 * Gathers fields through chained setters and checks only the backend name at build time; the
 * extras may stay null.
 */
package sms.app.messages.app.message.box.message.me.transport;

import com.google.android.datatransport.Priority;

/**
 * Builds a {@link TransportContext}; the backend name is required, the priority defaults to
 * {@link Priority#DEFAULT}.
 */
public final class TransportContextBuilder {
    private String backendName;
    private Priority priority = Priority.DEFAULT;
    private byte[] extras;

    public TransportContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public TransportContextBuilder setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public TransportContextBuilder setExtras(byte[] extras) {
        this.extras = extras;
        return this;
    }

    public TransportContext build() {
        // A builder never given a backend name throws IllegalStateException here, before any
        // context is created.
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new TransportContext(backendName, priority, extras);
    }
}

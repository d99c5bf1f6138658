/*
 * Value object naming an event destination. The constructor is package-private, so instances come
 * from TransportContextBuilder.
 */
package sms.app.messages.app.message.box.message.me.transport;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

/**
 * Where an event goes: the backend's name, the priority it is sent with and backend extras.
 */
public final class TransportContext {
    private final String backendName;
    private final Priority priority;
    private final byte[] extras;

    TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }

    public String getBackendName() {
        return backendName;
    }

    public Priority getPriority() {
        return priority;
    }

    public byte[] getExtras() {
        return extras;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) other;
        // Extras are compared by content, so two contexts holding separate but equal byte arrays
        // are equal; null extras equal only null.
        return backendName.equals(that.backendName) && priority == that.priority && Arrays.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, using content hashing for the extras,
        // so equal contexts hash alike.
        return (backendName.hashCode() * 31 + priority.hashCode()) * 31 + Arrays.hashCode(extras);
    }
}

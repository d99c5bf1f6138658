/*
 * An immutable value describing a delivery destination; the extras array is kept and returned by
 * reference, and priority is a plain int that is not range-checked here.
 */
package sms.app.messages.app.message.box.message.me.events;

/**
 * Where stored events are sent: the backend's name, the priority and backend extras.
 */
public final class EventListener {
    private final String backendName;
    private final int priority;
    private final byte[] extras;

    public EventListener(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public String getBackendName() {
        return backendName;
    }

    public int getPriority() {
        return priority;
    }

    public byte[] getExtras() {
        return extras;
    }
}

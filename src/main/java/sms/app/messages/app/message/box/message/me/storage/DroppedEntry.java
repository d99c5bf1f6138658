/*
 * An immutable value object for a dropped-event record. Equality and hash use both fields, so two
 * entries with the same source and reason are interchangeable in sets and maps.
 */
package sms.app.messages.app.message.box.message.me.storage;

/**
 * One dropped-event row: the source it came from and the reason it was dropped.
 */
public final class DroppedEntry {

    public final String source;
    public final String reason;

    public DroppedEntry(String source, String reason) {
        this.source = source;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        // This also returns false for null. The class is final, so no subclass can make equality
        // asymmetric.
        if (!(other instanceof DroppedEntry)) {
            return false;
        }
        DroppedEntry entry = (DroppedEntry) other;
        // Objects.equals treats two null sources or reasons as equal instead of throwing.
        return java.util.Objects.equals(source, entry.source) && java.util.Objects.equals(reason, entry.reason);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(source, reason);
    }
}

/*
 * Holds one value whose class is checked against the type given at construction.
 */
package sms.app.messages.app.message.box.message.me.snapshot;

import sms.app.messages.app.message.box.message.me.record.BaseRecord;

/**
 * A record slot that holds one value of a known type.
 */
public final class TypedSlot implements BaseRecord {
    private final Class<?> type;
    private Object value;

    public TypedSlot(Class<?> type) {
        this.type = type;
    }

    public Class<?> getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    /** Stores the value; a value of another type is refused. */
    public void setValue(Object value) {
        // Null is always accepted, and subclasses pass isInstance. A slot typed int.class refuses
        // every non-null value, because isInstance is false for primitive classes.
        if (value != null && !type.isInstance(value)) {
            throw new IllegalArgumentException("Expected " + type.getName() + " but was " + value.getClass().getName());
        }
        this.value = value;
    }
}

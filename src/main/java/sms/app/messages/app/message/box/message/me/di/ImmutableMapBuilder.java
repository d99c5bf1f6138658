/*
 * Collects entries into a LinkedHashMap sized up front and wraps it as an ImmutableMap; null keys
 * or values and repeated keys are refused.
 */
package sms.app.messages.app.message.box.message.me.di;

import java.util.LinkedHashMap;

/**
 * Builder of a read-only map with a known number of entries.
 */
public final class ImmutableMapBuilder {
    private final LinkedHashMap<Object, Object> entries;

    public ImmutableMapBuilder(int expectedSize) {
        // Leaves room for the expected size at load factor 0.75. For example, 20 entries give a
        // capacity of 27, so the map does not grow while filling; up to 11 entries, the floor of
        // 16 applies.
        this.entries = new LinkedHashMap<>(Math.max(16, (int) (expectedSize / 0.75f) + 1));
    }

    /** Adds one entry; a key may be added only once. */
    public final ImmutableMapBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in map builder");
        }
        if (this.entries.put(key, value) != null) {
            // When this throws, the repeated key's new value has already replaced the old one.
            throw new IllegalArgumentException("duplicate key: " + key);
        }
        return this;
    }

    /** The finished map. */
    public final ImmutableMap build() {
        return new ImmutableMap(this.entries);
    }
}

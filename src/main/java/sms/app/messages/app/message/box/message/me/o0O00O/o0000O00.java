package sms.app.messages.app.message.box.message.me.o0O00O;

import java.util.LinkedHashMap;

/**
 * Builder of a read-only map with a known number of entries.
 */
public final class o0000O00 {
    private final LinkedHashMap<Object, Object> entries;

    public o0000O00(int expectedSize) {
        this.entries = new LinkedHashMap<>(Math.max(16, (int) (expectedSize / 0.75f) + 1));
    }

    /** Adds one entry; a key may be added only once. */
    public final o0000O00 Wja3o2vx62(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in map builder");
        }
        if (this.entries.put(key, value) != null) {
            throw new IllegalArgumentException("duplicate key: " + key);
        }
        return this;
    }

    /** The finished map. */
    public final o00O0 HISPj7KHQ7() {
        return new o00O0(this.entries);
    }
}

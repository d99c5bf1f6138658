/*
 * Read-only map that keeps the builder's insertion order; get, containsKey and entrySet all go
 * straight to an unmodifiable view of that map.
 */
package sms.app.messages.app.message.box.message.me.di;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Read-only map built by the component map builder; iteration follows insertion order.
 */
public final class ImmutableMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    ImmutableMap(LinkedHashMap<Object, Object> entries) {
        // This is a view, not a copy: the builder hands over its own LinkedHashMap, so entries it
        // receives later also appear here.
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return this.entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return this.entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }
}

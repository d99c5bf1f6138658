/*
 * Stores header values per key in insertion order, keeping every value put under a key.
 */
package sms.app.messages.app.message.box.message.me.rpc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Headers or trailers of a remote call: an ordered multimap from key to text values.
 */
public final class CallMetadata {
    private final Map<MetadataKey, List<String>> entries = new LinkedHashMap<>();

    public void put(MetadataKey key, String value) {
        List<String> values = entries.get(key);
        if (values == null) {
            values = new ArrayList<>();
            entries.put(key, values);
        }
        values.add(value);
    }

    /** The last value stored under key, or null. */
    public String get(MetadataKey key) {
        List<String> values = entries.get(key);
        // For put(k, "a") then put(k, "b") this returns "b"; a key that was never put gives null.
        return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
    }

    public boolean containsKey(MetadataKey key) {
        return entries.containsKey(key);
    }

    public int size() {
        // Counts distinct keys, not values: the two puts above give 1.
        return entries.size();
    }
}

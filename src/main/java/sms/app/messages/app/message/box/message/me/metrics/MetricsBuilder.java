/*
 * Accumulates (reason, count) pairs per source, keeping sources in insertion order, and hands the
 * map to a report; repeated adds are kept as separate pairs, never summed.
 */
package sms.app.messages.app.message.box.message.me.metrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects dropped-event counts and builds a {@link MetricsReport}.
 */
public final class MetricsBuilder {

    private final Map<String, List<long[]>> droppedBySource = new LinkedHashMap<>();

    public MetricsBuilder addDropped(String source, int reason, long count) {
        List<long[]> entries = droppedBySource.get(source);
        if (entries == null) {
            entries = new ArrayList<>();
            droppedBySource.put(source, entries);
        }
        // Example: adding ("a", 1, 3) then ("a", 1, 2) leaves a: [[1, 3], [1, 2]].
        entries.add(new long[]{reason, count});
        return this;
    }

    public MetricsReport build() {
        return new MetricsReport(droppedBySource);
    }
}

/*
 * Read-only view of per-source dropped-event counts.
 */
package sms.app.messages.app.message.box.message.me.metrics;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Counts of dropped events per source, as read from the event store.
 */
public final class MetricsReport {

    /** Touched by callers to make sure the class is loaded. */
    public static int marker;

    private final Map<String, List<long[]>> droppedBySource;

    public MetricsReport(Map<String, List<long[]>> droppedBySource) {
        // unmodifiableMap wraps rather than copies, so the report reflects later changes to the
        // map it was given, while the lists and arrays inside remain writable.
        this.droppedBySource = Collections.unmodifiableMap(droppedBySource);
    }

    /** For each source, pairs of (reason, count). */
    public Map<String, List<long[]>> getDroppedBySource() {
        return droppedBySource;
    }
}

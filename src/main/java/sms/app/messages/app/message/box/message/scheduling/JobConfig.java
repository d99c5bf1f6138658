/*
 * Pairs a clock with a map from delivery priority to its settings; both references are kept as
 * given, without copying the map.
 */
package sms.app.messages.app.message.box.message.scheduling;

import com.google.android.datatransport.Priority;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.clock.Clock;

/**
 * Scheduling settings for every priority, with the clock that delays are measured against.
 */
public final class JobConfig {
    public final Clock clock;
    public final Map<Priority, PriorityConfig> values;

    public JobConfig(Clock clock, Map<Priority, PriorityConfig> values) {
        this.clock = clock;
        this.values = values;
    }
}

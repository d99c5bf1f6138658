/*
 * Collects a clock and one PriorityConfig per Priority, then builds a JobConfig from them. Call
 * setClock and addPriorityConfig for every Priority value before build, or build throws; adding a
 * priority twice keeps only the later config.
 */
package sms.app.messages.app.message.box.message.scheduling;

import java.util.HashMap;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.clock.Clock;
import com.google.android.datatransport.Priority;

public final class JobConfigBuilder {
    private Clock clock;
    private Map<Priority, PriorityConfig> values = new HashMap<>();

    public final void addPriorityConfig(Priority priority, PriorityConfig priorityConfig) {
        this.values.put(priority, priorityConfig);
    }

    public final JobConfig build() {
        if (this.clock == null) {
            throw new NullPointerException("missing required property: clock");
        } else if (this.values.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        } else {
            // Hand the collected configs to the result and start over with a fresh map
            Map<Priority, PriorityConfig> map = this.values;
            // The clock is kept, but a second build throws until every priority is added again.
            this.values = new HashMap<>();
            Clock clock = this.clock;
            return new JobConfig(clock, map);
        }
    }

    public final void setClock(Clock clock) {
        this.clock = clock;
    }
}

/*
 * Lists duration units in ascending size from nanoseconds to days. Each maps to the matching
 * java.util.concurrent TimeUnit, exposed through getTimeUnit so callers can use TimeUnit's
 * conversions.
 */
package sms.app.messages.app.message.box.message.me.time;

import java.util.concurrent.TimeUnit;

/**
 * Units a duration can be expressed in, each backed by a {@link TimeUnit}.
 */
public enum TimeScale {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    private final TimeUnit timeUnit;

    TimeScale(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }
}

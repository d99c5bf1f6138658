/*
 * Records events in arrival order, and both methods hold the instance lock.
 */
package sms.app.messages.app.message.box.message.me.snapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the events dispatched to it, in order.
 */
public final class BoxSnapshot implements sms.app.messages.app.message.box.message.me.record.BaseRecord {
    private final List<Object> events = new ArrayList<>();

    public synchronized void dispatch(Object event) {
        events.add(event);
    }

    public synchronized List<Object> getEvents() {
        // Returns a copy, so callers can iterate it while other threads keep dispatching.
        return new ArrayList<>(events);
    }
}

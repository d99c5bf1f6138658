/*
 * Immutable holder that ties the row id of a stored event to its destination and the event data;
 * all three fields are set once in the constructor.
 */
package sms.app.messages.app.message.box.message.me.eventstore;

import sms.app.messages.app.message.box.message.me.events.EventListener;
import sms.app.messages.app.message.box.message.me.events.EventQuery;

/**
 * A stored event with its row id and destination.
 */
public final class EventRecord {
    public final long id;
    public final EventListener destination;
    public final EventQuery event;

    public EventRecord(long id, EventListener destination, EventQuery event) {
        this.id = id;
        this.destination = destination;
        this.event = event;
    }
}

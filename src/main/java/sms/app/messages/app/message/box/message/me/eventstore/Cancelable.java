/*
 * An untyped function step; each implementation casts the input to the store object it expects.
 */
package sms.app.messages.app.message.box.message.me.eventstore;

/**
 * A step run against the event store (a database, a cursor or a failure) that yields a result.
 */
public interface Cancelable {
    Object apply(Object value);
}

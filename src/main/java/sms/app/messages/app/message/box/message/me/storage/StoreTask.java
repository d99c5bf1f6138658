/*
 * One callback that runs the work and returns its result as an untyped Object.
 */
package sms.app.messages.app.message.box.message.me.storage;

/**
 * A unit of work run against the event store.
 */
public interface StoreTask {

    Object execute();
}

/*
 * Writes one event into the event store inside its own database transaction and returns the id
 * that the store's write yields.
 */
package sms.app.messages.app.message.box.message.me.workers;

import android.database.sqlite.SQLiteDatabase;

import sms.app.messages.app.message.box.message.me.events.EventListener;
import sms.app.messages.app.message.box.message.me.events.EventQuery;
import sms.app.messages.app.message.box.message.me.eventstore.EventDatabase;

/**
 * Persists events for their destination in the event store, one transaction per event.
 */
public final class RemoteConfigWorker {
    private final EventDatabase store;

    public RemoteConfigWorker(EventDatabase store) {
        this.store = store;
    }

    /** Stores the event for the destination; answers the new row id. */
    public static Object process(RemoteConfigWorker worker, EventListener destination, EventQuery event) {
        SQLiteDatabase db = worker.store.getDatabase();
        // The transaction is marked successful only after storeEvent returns. If storeEvent
        // throws, endTransaction in finally rolls the write back and the exception propagates.
        db.beginTransaction();
        try {
            Object id = EventDatabase.storeEvent(worker.store, event, destination, db);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }
}

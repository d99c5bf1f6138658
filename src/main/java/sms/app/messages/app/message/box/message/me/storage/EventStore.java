/*
 * Wraps an open SQLiteDatabase. The constructor creates the events and dropped-count tables if
 * they are missing, so the store can be used right after it is built. inTransaction is the single
 * way to run grouped work, and runCleanup uses it to delete events past the age limit in one
 * transaction.
 */
package sms.app.messages.app.message.box.message.me.storage;

import android.database.sqlite.SQLiteDatabase;

/**
 * Event log kept in SQLite: events waiting to be sent and counts of the ones dropped.
 */
public class EventStore implements MetricsSource, CleanupSource {

    /** Touched by callers to make sure the store class is loaded. */
    public static int marker;

    /** Events older than this are removed by {@link #runCleanup()}. */
    public static final long MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    /** Work run inside one transaction. */
    public interface Work {
        Object run(SQLiteDatabase db);
    }

    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
        // IF NOT EXISTS makes construction repeatable on a database that already has the tables;
        // existing rows are kept.
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, timestamp_ms INTEGER NOT NULL)");
        // The composite primary key allows only one count row per source and reason pair.
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the work in a transaction that is committed only when it returns normally. */
    public Object inTransaction(Work work) {
        database.beginTransaction();
        try {
            Object result = work.run(database);
            // This is reached only when the work returns. If the work throws, endTransaction in
            // the finally block rolls everything back and the exception propagates.
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Removes expired events and answers how many rows went. */
    public Object runCleanup() {
        // MAX_AGE_MS is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. An event stamped more than seven
        // days before now is strictly older than the cutoff and is deleted.
        long cutoff = System.currentTimeMillis() - MAX_AGE_MS;
        // delete returns the number of removed rows as an int, which is boxed into the Object
        // result. An event stamped exactly at the cutoff is kept.
        return inTransaction(db -> db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)}));
    }
}

/*
 * Keeps outgoing events in SQLite across four tables. Each event row points to a
 * transport_contexts row found by backend name, priority and Base64 extras. Payloads over 81920
 * bytes are split into numbered pieces in event_payloads. log_event_dropped keeps one running
 * total per source and reason. storeEvent resolves or inserts the context row through contextId,
 * then inserts the event, then its pieces, because each step needs the row id made by the one
 * before. withCursor and collectCounts are static helpers that work on cursors the caller opens.
 */
package sms.app.messages.app.message.box.message.me.eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.events.EventListener;
import sms.app.messages.app.message.box.message.me.events.EventQuery;
import sms.app.messages.app.message.box.message.me.storage.DroppedEntry;
import sms.app.messages.app.message.box.message.me.storage.EventStore;

/**
 * SQLite store of events waiting to be sent: destinations, events, out-of-line payload chunks and
 * counts of dropped events.
 */
public final class EventDatabase {
    public static int version = 7;
    public static final int REASON_MAX_RETRIES_REACHED = 4;
    /**
     * Payloads of at most 81920 bytes stay in the events row; longer ones are cut into pieces of
     * this size, so the constant sets both the limit and the piece length.
     */
    private static final int MAX_INLINE_PAYLOAD = 80 * 1024;

    private final SQLiteDatabase database;

    public EventDatabase(SQLiteDatabase database) {
        this.database = database;
        // IF NOT EXISTS keeps existing tables and rows when the database is opened again; a table
        // that already exists keeps its old columns even if these statements change.
        database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras BLOB)");
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL DEFAULT 0, inline BOOLEAN NOT NULL DEFAULT 1, product_id INTEGER, pseudonymous_id TEXT, experiment_ids_clear_blob BLOB, experiment_ids_encrypted_blob BLOB)");
        // The key (sequence_num, event_id) allows one row per piece of an event, numbered from 1.
        database.execSQL("CREATE TABLE IF NOT EXISTS event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the step on the cursor and closes the cursor afterwards. */
    public static Object withCursor(Cursor cursor, Cancelable step) {
        try {
            // The cursor is closed whether step returns or throws, and the step's result is passed
            // back unchanged.
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The encoding named in a row; rows written without one are protobuf. */
    public static Encoding parseEncoding(String name) {
        return name == null ? Encoding.of("proto") : Encoding.of(name);
    }

    /** Adds count to the dropped-event counter of the source and reason. */
    public void recordDropped(String source, int reason, long count) {
        // The INSERT creates the pair at 0 only when it is missing, since the key is (log_source,
        // reason); the UPDATE then adds count either way. Example: a first call with 3 gives 0
        // then 3, and a second call with 2 gives 5.
        database.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", new Object[]{source, reason});
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[]{count, source, reason});
    }

    /**
     * Reads dropped-event rows (source, reason, count) into the map, keyed by source and reason.
     */
    @SuppressWarnings("unchecked")
    public static Object collectCounts(EventDatabase store, Map counts, EventStore target, Cursor cursor) {
        // Columns are read by position, so the query must select source, reason and count in that
        // order; the reason becomes its decimal text in the key, and each count is added to any
        // value already in the map under that key.
        while (cursor.moveToNext()) {
            DroppedEntry entry = new DroppedEntry(cursor.getString(0), String.valueOf(cursor.getInt(1)));
            Long previous = (Long) counts.get(entry);
            counts.put(entry, (previous == null ? 0L : previous) + cursor.getLong(2));
        }
        return counts;
    }

    /** Stores the event for its destination and answers the new row id. */
    public static Object storeEvent(EventDatabase store, EventQuery event, EventListener destination, SQLiteDatabase db) {
        long contextId = store.contextId(db, destination);
        byte[] bytes = event.payload.getBytes();
        boolean inline = bytes.length <= MAX_INLINE_PAYLOAD;
        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", event.transportName);
        values.put("timestamp_ms", event.eventMillis);
        values.put("uptime_ms", event.uptimeMillis);
        values.put("payload_encoding", event.payload.getEncoding().getName());
        values.put("code", event.code);
        values.put("num_attempts", 0);
        values.put("inline", inline);
        // The payload column is NOT NULL, so an out-of-line event keeps an empty array there.
        values.put("payload", inline ? bytes : new byte[0]);
        values.put("product_id", event.productId);
        values.put("pseudonymous_id", event.pseudonymousId);
        values.put("experiment_ids_clear_blob", event.experimentIdsClear);
        values.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted);
        // The new row id becomes event_id of every piece, which is why the pieces are written only
        // after this insert.
        long id = db.insert("events", null, values);
        if (!inline) {
            // Example: 204800 bytes / 81920 = 2.5, rounded up to 3 pieces covering [0, 81920),
            // [81920, 163840) and [163840, 204800); the last one is shorter.
            int chunks = (int) Math.ceil(bytes.length / (double) MAX_INLINE_PAYLOAD);
            for (int i = 1; i <= chunks; i++) {
                int from = (i - 1) * MAX_INLINE_PAYLOAD;
                byte[] chunk = java.util.Arrays.copyOfRange(bytes, from, Math.min(i * MAX_INLINE_PAYLOAD, bytes.length));
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", id);
                chunkValues.put("sequence_num", i);
                chunkValues.put("bytes", chunk);
                db.insert("event_payloads", null, chunkValues);
            }
        }
        return id;
    }

    private long contextId(SQLiteDatabase db, EventListener destination) {
        // Extras are compared as Base64 text without line breaks; a null extras needs IS NULL
        // because a comparison with NULL never matches in SQL.
        String extras = destination.getExtras() == null ? null : Base64.encodeToString(destination.getExtras(), Base64.NO_WRAP);
        String where = extras == null ? "backend_name = ? AND priority = ? AND extras IS NULL" : "backend_name = ? AND priority = ? AND extras = ?";
        String[] args = extras == null
                ? new String[]{destination.getBackendName(), String.valueOf(destination.getPriority())}
                : new String[]{destination.getBackendName(), String.valueOf(destination.getPriority()), extras};
        // try-with-resources closes the cursor before any insert, and the first matching row wins.
        try (Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where, args, null, null, null)) {
            if (cursor.moveToNext()) {
                return cursor.getLong(0);
            }
        }
        // With no match a new context is added with next_request_ms 0; destinations that differ
        // only in extras get separate rows.
        ContentValues values = new ContentValues();
        values.put("backend_name", destination.getBackendName());
        values.put("priority", destination.getPriority());
        values.put("next_request_ms", 0);
        values.put("extras", extras);
        return db.insert("transport_contexts", null, values);
    }
}

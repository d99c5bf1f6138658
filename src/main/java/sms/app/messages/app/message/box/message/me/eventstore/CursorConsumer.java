/*
 * A Cancelable step that consumes a Cursor. For kind 1 it walks every row, records one dropped
 * event for the transport name in that row, and returns null; any other kind throws.
 */
package sms.app.messages.app.message.box.message.me.eventstore;

import android.database.Cursor;

/**
 * Reads rows of the event store; kind 1 counts each row's event (transport name in column 0) as
 * dropped after too many attempts.
 */
public final class CursorConsumer implements Cancelable {
    private final EventDatabase store;
    private final int kind;

    public CursorConsumer(EventDatabase store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        if (kind == 1) {
            // moveToNext starts before the first row, so every row is visited, and an empty cursor
            // records nothing.
            while (cursor.moveToNext()) {
                store.recordDropped(cursor.getString(0), EventDatabase.REASON_MAX_RETRIES_REACHED, 1L);
            }
            return null;
        }
        throw new IllegalStateException("Unknown cursor kind " + kind);
    }
}

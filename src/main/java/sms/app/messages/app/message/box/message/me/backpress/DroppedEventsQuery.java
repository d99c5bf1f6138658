/*
 * Run by the event store with an open database: it walks rows of source, reason and count, passes
 * each to the metrics builder, adds the count to the caller's per-source total, then returns the
 * built report.
 */
package sms.app.messages.app.message.box.message.me.backpress;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.Map;
import sms.app.messages.app.message.box.message.me.metrics.MetricsBuilder;
import sms.app.messages.app.message.box.message.me.storage.EventStore;

/**
 * Reads the dropped-event counts of the event store and builds the metrics report.
 */
public final class DroppedEventsQuery implements EventStore.Work {

    private final EventStore store;
    private final String sql;
    private final Map<String, Long> totals;
    private final MetricsBuilder builder;

    public DroppedEventsQuery(EventStore store, String sql, Map totals, MetricsBuilder builder) {
        this.store = store;
        this.sql = sql;
        this.totals = totals;
        this.builder = builder;
    }

    @Override
    public Object run(SQLiteDatabase db) {
        // try-with-resources closes the cursor even if reading a row throws; the query binds no
        // arguments.
        try (Cursor cursor = db.rawQuery(sql, new String[0])) {
            while (cursor.moveToNext()) {
                String source = cursor.getString(0);
                int reason = cursor.getInt(1);
                long count = cursor.getLong(2);
                builder.addDropped(source, reason, count);
                Long total = totals.get(source);
                // Example: rows (a, 1, 5) and (a, 2, 3) add 8 to totals[a]; an absent key starts
                // from 0.
                totals.put(source, (total == null ? 0L : total) + count);
            }
        }
        return builder.build();
    }
}

/*
 * Puts a per-name cache of column indexes in front of a cursor, and getInteger uses it to read the
 * current row without repeating name lookups. The wrapper never moves or closes the cursor; its
 * owner does.
 */
package sms.app.messages.app.message.box.message.me.mapping;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

/**
 * A message cursor with its column indexes looked up once per name, for mapping many rows.
 */
public final class CursorWrapper {
    private final Cursor cursor;
    private final Map<String, Integer> columns = new HashMap<>();

    public CursorWrapper(Cursor cursor) {
        this.cursor = cursor;
    }

    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Index of the column, or -1 when the cursor has no such column.
     */
    public int getColumnIndex(String name) {
        Integer index = columns.get(name);
        if (index == null) {
            index = cursor.getColumnIndex(name);
            // Misses are cached too, so a missing column is looked up once and then always gives
            // -1.
            columns.put(name, index);
        }
        return index;
    }

    /**
     * The column's value in the current row as an Integer, or null when the cursor has no such
     * column or the value is null.
     */
    public Integer getInteger(String name) {
        int index = getColumnIndex(name);
        // A missing column and an SQL NULL both give null, so a caller cannot tell the two apart
        // from the result.
        if (index < 0 || cursor.isNull(index)) {
            return null;
        }
        return cursor.getInt(index);
    }
}

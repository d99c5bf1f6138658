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
            columns.put(name, index);
        }
        return index;
    }
}

/*
 * Reads typed values by column name from a cursor's current row; getLong and getInt are alias
 * names for readLong and readInt.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.database.Cursor;

/**
 * Reads typed values from the current row of a cursor by column name.
 */
public final class ClickBinder {
    private ClickBinder() {
    }

    /** The long in the named column; throws IllegalArgumentException when there is no such column. */
    public static long readLong(Cursor cursor, String column) {
        // The cursor must already be on a row. The column index is looked up again on each call,
        // so tight loops may want to resolve it once.
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    /** The int in the named column; throws IllegalArgumentException when there is no such column. */
    public static int readInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    /** Same as readLong. */
    public static long getLong(Cursor cursor, String column) {
        return readLong(cursor, column);
    }

    /** Same as readInt. */
    public static int getInt(Cursor cursor, String column) {
        return readInt(cursor, column);
    }
}

/*
 * Collects cursor rows into a list.
 */
package sms.app.messages.app.message.box.message.me.extensions

import android.database.Cursor

/**
 * Maps every row of the cursor, from the first, and returns the results in row order. The cursor
 * is left open.
 */
fun <T> Cursor.mapCursor(mapper: (Cursor) -> T): ArrayList<T> {
    // Clamped to 0 because ArrayList rejects a negative initial capacity.
    val result = ArrayList<T>(count.coerceAtLeast(0))
    // Rewinding means a cursor that was already moved is still read from its first row.
    moveToPosition(-1)
    while (moveToNext()) {
        result.add(mapper(this))
    }
    return result
}

package sms.app.messages.app.message.box.message.me.mapper;

import android.database.Cursor;

/**
 * Reads the phone rows of the contacts provider into Contact models.
 */
public interface CursorToContactMapper {
    /** All phone rows of the contacts provider, or null; the caller closes the cursor. */
    Cursor query();

    /** Maps the cursor's current row to a Contact holding that row's number. */
    Object map(Cursor cursor);
}

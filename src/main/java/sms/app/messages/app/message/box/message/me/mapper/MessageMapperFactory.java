package sms.app.messages.app.message.box.message.me.mapper;

import android.database.Cursor;

/**
 * Reads every SMS and MMS row of the telephony provider and maps each row into a message.
 */
public interface MessageMapperFactory {
    /** All SMS and MMS rows, or null without permission; the caller closes the cursor. */
    Cursor getCursor();

    /** Maps one row, given as a (cursor, column indexes) pair, to a Message. */
    Object map(Object row);
}

package sms.app.messages.app.message.box.message.me.contracts;

import android.database.Cursor;

/**
 * Reads MMS part rows (content://mms/part) into MmsPart models.
 */
public interface PartMapperFactory {
    /** The parts of one MMS, or all parts when the id is null; the caller closes the cursor. */
    Cursor queryParts(Long messageId);

    /** Maps the cursor's current row to an MmsPart. */
    Object readMmsPart(Object cursor);
}

/*
 * Two queries open cursors over canonical addresses, either every one or one by id, and
 * readRecipient maps each current row.
 */
package sms.app.messages.app.message.box.message.me.contracts;

import android.database.Cursor;

/**
 * Reads the provider's canonical addresses (thread recipients) into Recipient models.
 */
public interface CursorToRecipientMapper {
    Cursor queryCanonicalAddresses();

    Cursor queryCanonicalAddressById(long canonicalId);

    /** Maps the cursor's current row to a Recipient. */
    Object readRecipient(Object cursor);
}

package sms.app.messages.app.message.box.message.me.contracts;

import android.database.Cursor;

import sms.app.messages.app.message.box.message.base_module.model.Message;

/**
 * Reads SMS and MMS rows of the telephony provider into messages.
 */
public interface CursorToMessage {
    /** Builds the message of the cursor's current row, using the column positions given. */
    Message buildMessageFromCursor(Cursor cursor, MessageColumnIndexes row);

    /** The newest provider row of the thread, or null; the caller closes it. */
    Cursor queryConversation(long threadId);
}

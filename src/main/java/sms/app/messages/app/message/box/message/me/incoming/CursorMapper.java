/*
 * Reads single messages for the backup and sync code. The cursor methods both forward to
 * queryConversation from CursorToMessage. The row readers build fresh column indexes from the
 * cursor they receive and pass them to buildMessageFromCursor.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import android.database.Cursor;
import android.net.Uri;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.contracts.CursorToMessage;
import sms.app.messages.app.message.box.message.me.contracts.MessageColumnIndexes;

/**
 * The single-message reader as the backup and sync code use it: the newest provider row of a
 * thread and the message built from a row.
 */
public interface CursorMapper extends CursorToMessage {

    /** The newest provider row of the thread, or null; the caller closes it. */
    default Cursor loadConversationMessages(long threadId) {
        // getMessageCursor uses this same call, so the two always return equal results.
        return queryConversation(threadId);
    }

    /** Same as loadConversationMessages. */
    default Cursor getMessageCursor(long threadId) {
        return queryConversation(threadId);
    }

    /** The message of the cursor's current row; the columns are looked up on this cursor. */
    default Message readMessage(Cursor cursor, Object columns) {
        // The indexes come from the given cursor, so they match its own columns and not those of
        // any other cursor.
        return buildMessageFromCursor(cursor, new MessageColumnIndexes(cursor));
    }

    /** Same as readMessage. */
    default Message map(Cursor cursor, Object columns) {
        return readMessage(cursor, columns);
    }

    /** Whether the provider behind this uri has a "sub_id" column (null when it can't be read). */
    static Boolean loadFromUri(CursorMapper mapper, Uri uri) {
        // The mapper must be a MessageCursorReader, or this cast throws a ClassCastException.
        return MessageCursorReader.canQuerySubId((MessageCursorReader) mapper, uri);
    }
}

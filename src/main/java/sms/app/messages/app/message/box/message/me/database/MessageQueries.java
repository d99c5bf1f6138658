/*
 * Supplies the SQL for one of 22 single-purpose update or delete statements, chosen by queryIndex,
 * to Room's SharedSQLiteStatement. Room compiles that SQL once and reuses it across acquire and
 * release, so each instance serves a single fixed query. Callers must bind the placeholders in the
 * order they appear in the chosen string. Any index outside 0 to 20 falls through to deleting
 * every row in messages_table.
 */
package sms.app.messages.app.message.box.message.me.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MessageQueries extends SharedSQLiteStatement {
    // Picks which of the shared statements below this instance compiles.
    public final int queryIndex;

    public MessageQueries(RoomDatabase appDatabase, int queryIndex) {
        super(appDatabase);
        this.queryIndex = queryIndex;
    }

    @Override // sms.app.messages.app.message.box.message.me.persistence.SqlStatement
    public final String createQuery() {
        // Example: index 5 updates snippet, date, messageCatType and shortCode for one
        // conversation; index 21 or -1 deletes all messages.
        switch (this.queryIndex) {
            case 0:
                return "UPDATE conversation_table SET messageCatType = ? WHERE id = ?";
            case 1:
                return "UPDATE messages_table SET seen = ?, read = ? WHERE threadId = ?";
            case 2:
                // Only unread is bound; unReadMessageCount is reset to 0 in the SQL itself.
                return "UPDATE conversation_table SET unread = ?, unReadMessageCount = 0 WHERE id = ?";
            case 3:
                return "UPDATE conversation_table SET lastMessage = ? WHERE id = ?";
            case 4:
                return "UPDATE conversation_table SET date = ?, lastMessage = ?, messageCatType = ?, shortCode = ? WHERE id = ?";
            case 5:
                return "UPDATE conversation_table SET snippet = ?, date = ?, messageCatType = ?, shortCode = ? WHERE id = ?";
            case 6:
                return "UPDATE messages_table SET starred = ? WHERE contentId = ?";
            case 7:
                // Writes SQL NULL to lastMessage, unlike EntityUpsertAdapter, which writes "" for
                // a missing last message.
                return "UPDATE conversation_table SET lastMessage = null WHERE id = ?";
            case 8:
                return "UPDATE conversation_table SET draft = ? WHERE id = ?";
            case 9:
                return "UPDATE messages_table SET errorCode = ?, boxId = ? WHERE contentId = ?";
            case 10:
                return "UPDATE messages_table SET boxId = ? WHERE contentId = ?";
            case 11:
                return "UPDATE messages_table SET deliveryStatus = ?, dateSent = ?, read = ? WHERE contentId = ?";
            case 12:
                return "UPDATE messages_table SET deliveryStatus = ?, dateSent = ?, read = ?, errorCode = ? WHERE contentId = ?";
            case 13:
                return "UPDATE conversation_table SET name = ? WHERE id = ?";
            case 14:
                // Marks a single phone number as default and leaves isDefault unchanged on every
                // other row.
                return "UPDATE phone_number_table SET isDefault = 1 WHERE id=?";
            case 15:
                return "UPDATE conversation_table SET recipients = ? WHERE id = ?";
            case 16:
                return "UPDATE conversation_table SET regExCheck = ? WHERE id = ?";
            case 17:
                return "UPDATE messages_table SET otpCode = ?, messageLanguage = ?, messageCatType = ? WHERE contentId = ?";
            case 18:
                // Takes no parameters and empties contact_table entirely.
                return "DELETE FROM contact_table";
            case 19:
                return "DELETE FROM starred_table WHERE contentId = ?";
            case 20:
                return "DELETE FROM schedule_message_table WHERE id = ?";
            default:
                return "DELETE FROM messages_table";
        }
    }
}

package sms.app.messages.app.message.box.message.me.repository;

import android.database.Cursor;

/**
 * Reads the provider's conversation threads into Conversation models.
 */
public interface CursorToConversationMapper {
    /** All threads of the telephony provider, or null; the caller closes the cursor. */
    Cursor queryConversations();

    /** Maps the cursor's current row to a Conversation. */
    Object mapCursor(Object cursor);
}

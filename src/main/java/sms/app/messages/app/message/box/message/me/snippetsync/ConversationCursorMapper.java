/*
 * Wraps CursorToConversationMapper's map method as a Kotlin Function1 from Cursor to Conversation,
 * so it can be handed wherever a one-argument function is expected. The kind field picks a switch
 * branch, but all four branches do the same thing: null-check the cursor, cast the bound receiver
 * to ContactQuery and return its mapCursor result as a Conversation.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.repository.CursorToConversationMapper;
import android.database.Cursor;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.FunctionReferenceImpl;
import sms.app.messages.app.message.box.message.me.incoming.ContactQuery;

public final class ConversationCursorMapper extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ConversationCursorMapper(CursorToConversationMapper mapper, int kind) {
        // Records arity 1 and binds the mapper as the inherited receiver field that mapCursor
        // reads back.
        super(1, mapper, CursorToConversationMapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
        this.kind = kind;
    }

    public final Conversation mapCursor(Cursor cursor) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(cursor, "p0");
                // The receiver must also be a ContactQuery, or this cast throws
                // ClassCastException.
                return (Conversation) ((ContactQuery) ((CursorToConversationMapper) this.receiver)).mapCursor(cursor);
            case 1:
                Intrinsics.checkNotNullParameter(cursor, "p0");
                return (Conversation) ((ContactQuery) ((CursorToConversationMapper) this.receiver)).mapCursor(cursor);
            case 2:
                Intrinsics.checkNotNullParameter(cursor, "p0");
                return (Conversation) ((ContactQuery) ((CursorToConversationMapper) this.receiver)).mapCursor(cursor);
            default:
                Intrinsics.checkNotNullParameter(cursor, "p0");
                return (Conversation) ((ContactQuery) ((CursorToConversationMapper) this.receiver)).mapCursor(cursor);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return mapCursor((Cursor) obj);
            case 1:
                return mapCursor((Cursor) obj);
            case 2:
                return mapCursor((Cursor) obj);
            default:
                return mapCursor((Cursor) obj);
        }
    }
}

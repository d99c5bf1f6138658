/*
 * Exposes CursorToConversationMapper's map as a Function1, so the cursor-mapping helper can turn
 * each cursor position into a Conversation.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.repository.CursorToConversationMapper;
import android.database.Cursor;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CursorConversationMapper extends FunctionReferenceImpl implements Function1 {

    public CursorConversationMapper(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Conversation invoke(Object cursor) {
        // Rejects a null cursor, naming it "p0", before delegating. The bound receiver is cast to
        // ContactQuery, so a receiver of another type fails here.
        Intrinsics.checkNotNullParameter(cursor, "p0");
        return (Conversation) ((ContactQuery) (CursorToConversationMapper) this.receiver).mapCursor(cursor);
    }
}

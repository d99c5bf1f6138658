/*
 * Reads the combined SMS/MMS conversation list from the Android content provider and turns each
 * cursor row into a Conversation. queryConversations returns a cursor sorted newest first, handed
 * out only when the read-SMS permission is held; mapCursor is then called once per row of that
 * cursor. The projection order matters, because mapCursor reads the recipient IDs by position
 * (index 3) rather than by name.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.repository.CursorToConversationMapper;

public final class ContactQuery implements CursorToConversationMapper {
    /**
     * Conversation-level provider URI; simple=true asks for one row per thread.
     */
    private static final Uri URI;
    /**
     * Column order is relied on by mapCursor, so recipient_ids must stay at index 3.
     */
    private static final String[] PROJECTION;
    private final Context context;
    private final PermissionManager permissionManager;

    static {
        Uri parse = Uri.parse("content://mms-sms/conversations?simple=true");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        URI = parse;
        PROJECTION = new String[]{"_id", "date", "message_count", "recipient_ids", "snippet", "snippet_cs", "read", "error", "has_attachment", "type"};
    }

    public ContactQuery(Context context, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
    }

    /**
     * Returns null when the permission is missing or the query throws; the exception is printed,
     * not rethrown.
     */
    public final Cursor queryConversations() {
        Cursor cursor = null;
        try {
            Cursor query = this.context.getContentResolver().query(URI, PROJECTION, null, null, "date desc");
            // Permission is checked after the query has run, so a cursor exists even when it is
            // then withheld.
            boolean hasSmsAccess = ((PermissionState) this.permissionManager).hasReadSmsPermission();
            if (hasSmsAccess) {
                cursor = query;
            } else if (hasSmsAccess) {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Expects a cursor already positioned on a row; columns are looked up by name except
     * recipient_ids.
     */
    public final Object mapCursor(Object obj) {
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "from");
        Conversation conversation = new Conversation();
        conversation.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        String string = cursor.getString(cursor.getColumnIndexOrThrow("snippet"));
        // A null or empty snippet both become the empty string, so the stored snippet is never
        // null.
        if (string != null) {
            if (string.length() == 0) {
                string = "";
            }
        } else {
            string = "";
        }
        conversation.setSnippet(string);
        conversation.setDate(cursor.getLong(cursor.getColumnIndexOrThrow("date")));
        conversation.setMessageCount(cursor.getInt(cursor.getColumnIndexOrThrow("message_count")));
        int i = 1;
        // Any read value other than 1, including 0 or unexpected numbers, marks the conversation
        // unread.
        if (cursor.getInt(cursor.getColumnIndexOrThrow("read")) != 1) {
            i = 0;
        }
        conversation.setUnread(i == 0);
        // The per-thread unread count is only looked up for unread conversations; read ones get 0
        // without a lookup.
        if (conversation.getUnread()) {
            long id = conversation.getId();
            Context context = this.context;
            i = Analytics.getUnreadConversationCount(id, context);
        } else {
            i = 0;
        }
        conversation.setUnReadMessageCount(i);
        String string2 = cursor.getString(3);
        if (string2 != null) {
            // Splits on single spaces and drops blank pieces, so "12  34" keeps only "12" and
            // "34".
            Iterable parts = (Iterable) StringsKt.split(string2, new String[]{" "}, false, 0);
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : parts) {
                if (!StringsKt.isBlank((String) obj2)) {
                    arrayList.add(obj2);
                }
            }
            ArrayList ids = new ArrayList();
            // Each piece that fails to parse is logged and skipped; for example "12 34 x" yields
            // [12, 34].
            for (String str : (ArrayList<String>) arrayList) {
                Long valueOf = null;
                try {
                    valueOf = Long.valueOf(Long.parseLong(str));
                } catch (Exception e) {
                    Logger.log("CursorToConversationImpl", "Invalid recipient ID: " + str + " " + e);
                }
                if (valueOf != null) {
                    ids.add(valueOf);
                }
            }
            // Appends to the existing recipient list rather than replacing it.
            conversation.getRecipientsIds().addAll(ids);
        }
        return conversation;
    }
}

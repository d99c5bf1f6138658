/*
 * Queries the combined SMS and MMS provider for every stored message, newest first, once read-SMS
 * permission is held. map takes a row as a Kotlin Pair whose first element is the cursor, and
 * passes it to a MessageCursorReader built from the same context, preferences and permissions.
 * query and the static createCursor both forward to getCursor, so all three return the same
 * result.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.contracts.MessageColumnIndexes;
import sms.app.messages.app.message.box.message.me.mapper.MessageMapperFactory;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

/**
 * Reads every SMS and MMS row of the provider (content://mms-sms/complete-conversations) and
 * maps the rows with the same reader that maps a single conversation's newest message.
 */
public final class CursorSource implements MessageMapperFactory {
    private static final Uri URI = Uri.parse("content://mms-sms/complete-conversations");
    /**
     * The list covers both SMS columns (body, address, status) and MMS columns (m_type, msg_box,
     * ct_l), because one cursor carries rows of both kinds.
     */
    private static final String[] PROJECTION = {
            "transport_type", "_id", "date", "date_sent", "read", "thread_id", "locked", "address", "body",
            "seen", "type", "status", "error_code", "sub_id", "sub", "sub_cs", "m_type", "msg_box", "d_rpt", "rr",
            "err_type", "st", "ct_l"
    };

    private final Context context;
    private final PermissionManager permissionManager;
    private final MessageCursorReader reader;

    public CursorSource(Context context, AppPreferences appPreference, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
        // The reader shares this source's context and permission manager, so both see the same
        // permission state.
        this.reader = new MessageCursorReader(context, appPreference, permissionManager);
    }

    public static Cursor createCursor(CursorSource source) {
        Intrinsics.checkNotNullParameter(source, "this$0");
        // This is a static entry point for callers that hold only a source. It does the same as
        // calling getCursor.
        return source.getCursor();
    }

    /** Newest rows first; null without read-SMS permission or when the provider throws. */
    @Override
    public final Cursor getCursor() {
        if (!((PermissionState) permissionManager).hasReadSmsPermission()) {
            return null;
        }
        try {
            // The rows are sorted by normalized_date in descending order, so SMS and MMS rows come
            // back in one newest-first order. A provider exception turns into null rather than a
            // thrown error.
            return context.getContentResolver().query(URI, PROJECTION, null, null, "normalized_date desc");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final Cursor query() {
        return getCursor();
    }

    /** The row is a (cursor, column cache) pair whose cursor sits on the row to map. */
    @Override
    public final Object map(Object row) {
        // The row must be a Pair whose first element is a Cursor already placed on the row to map;
        // anything else throws a ClassCastException.
        Cursor cursor = (Cursor) ((Pair) row).getFirst();
        return reader.buildMessageFromCursor(cursor, new MessageColumnIndexes(cursor));
    }
}

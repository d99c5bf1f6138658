/*
 * Reads the telephony provider's canonical-addresses table and turns its rows into Recipient
 * objects. queryCanonicalAddresses returns a cursor over the whole table, or null when the
 * SMS-read permission is missing or the query fails. queryCanonicalAddressById returns a cursor
 * over the single row with that id. readRecipient maps whatever row a cursor is currently on, so
 * callers open and move the cursor with one of the queries first and close it themselves.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.contracts.CursorToRecipientMapper;

public final class ConversationQuery implements CursorToRecipientMapper {

    private final Context context;
    private final PermissionManager permissionManager;
    private static final Uri URI;

    static {
        // Parsed once when the class loads, so both queries share the same provider address.
        Uri uri = Uri.parse("content://mms-sms/canonical-addresses");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        URI = uri;
    }

    public ConversationQuery(Context context, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
    }

    public final Cursor queryCanonicalAddresses() {
        // Stays null when permission is absent or the query throws; the exception is only printed,
        // so callers must handle a null cursor.
        Cursor cursor = null;
        try {
            boolean hasPermission = ((PermissionState) permissionManager).hasReadSmsPermission();
            if (hasPermission) {
                cursor = context.getContentResolver().query(URI, null, null, null, null);
            } else if (hasPermission) {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Unlike the full-table query, nothing is caught here, so a provider exception reaches the
     * caller; the id is bound as a selection argument rather than joined into the SQL.
     */
    public final Cursor queryCanonicalAddressById(long canonicalId) {
        // Tra cứu trực tiếp trong mms-sms/canonical-addresses bằng ID
        return context.getContentResolver().query(
                URI,
                null,
                "_id = ?",
                new String[]{String.valueOf(canonicalId)},
                null
        );
    }

    public final Object readRecipient(Object from) {
        Cursor cursor = (Cursor) from;
        Intrinsics.checkNotNullParameter(cursor, "from");

        // Columns are read by position, with 0 as the id and 1 as the address, so the cursor must
        // carry them in that order and be positioned on a row.
        long id = cursor.getLong(0);
        String address = cursor.getString(1);
        Intrinsics.checkNotNullExpressionValue(address, "getString(...)");

        // Each call stamps the current time, so reading the same row twice gives recipients that
        // differ in that field.
        long currentTime = System.currentTimeMillis();
        return new Recipient(id, address, null, currentTime, 4, null);
    }
}

/*
 * Runs a content resolver query in which flag bits null out the projection or the last string
 * argument.
 */
package sms.app.messages.app.message.box.message.me.sqlite;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class SqliteWrapper {
    private static final String TAG = "SqliteWrapper";

    public static Cursor query2(Context context, Uri uri, String[] projection, String selection, int flags) {
        // Set bits in flags mean the matching argument falls back to null.
        String[] projection1 = (flags & 4) != 0 ? null : projection;
        String selection1 = (flags & 0x20) != 0 ? null : selection;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The fifth query argument is the sort order, so selection1 is applied as sortOrder while
        // selection and its arguments stay null; for example, flags 0x24 nulls both the projection
        // and the sort order.
        return context.getContentResolver().query(uri, projection1, null, null, selection1);
    }
}

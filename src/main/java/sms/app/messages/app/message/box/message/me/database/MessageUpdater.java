/*
 * Wraps ContentResolver.update so that a SQLiteException raised by the provider becomes a logged
 * -1 result; callers must test for -1 instead of catching, while any other exception still
 * propagates unchanged.
 */
package sms.app.messages.app.message.box.message.me.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.util.Log;

/**
 * Provider updates for the SMS/MMS tables that survive a failing provider: a SQLite error is
 * logged and reported as -1 rows instead of being thrown.
 */
public final class MessageUpdater {
    private static final String TAG = "MessageUpdater";

    /**
     * Private constructor, so the class is used only through its static method.
     */
    private MessageUpdater() {
    }

    /** Updates the rows of {@code uri} matching {@code where}; returns the row count, or -1. */
    public static int update(Context context, ContentResolver resolver, Uri uri, ContentValues values, String where, String[] selectionArgs) {
        try {
            return resolver.update(uri, values, where, selectionArgs);
        } catch (SQLiteException e) {
            // The uri goes into the log line with the exception so the failing table can be told
            // apart.
            Log.e(TAG, "Update failed on " + uri, e);
            return -1;
        }
    }
}

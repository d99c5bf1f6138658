/*
 * Reads MMS parts from the platform part table. queryParts returns a cursor over every part, or
 * over one message's parts, and only when the SMS-read permission is held. readMmsPart turns the
 * row a cursor is on into an MmsPart. For text/plain parts it also loads the body, either from the
 * part's stream or from its text column. The part URI is chosen once at class load and is exposed
 * by two static getters that return the same value.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.contracts.PartMapperFactory;

public final class CursorQuery implements PartMapperFactory {

    private final Context context;
    private final PermissionManager permissionManager;
    private static final Uri CONTENT_URI;

    static {
        Uri uri;
        // On Android 10 (Q) and later the platform's Telephony constant is used; earlier versions
        // use the literal content path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = Telephony.Mms.Part.CONTENT_URI;
        } else {
            uri = Uri.parse("content://mms/part");
        }
        CONTENT_URI = uri;
    }

    public CursorQuery(Context context, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
    }

    /** Same as {@link #getPartUri()}. */
    public static final Uri partsUri() {
        return CONTENT_URI;
    }

    public static final Uri getPartUri() {
        return CONTENT_URI;
    }

    /**
     * Both queries run before the permission check, and the one not returned is closed afterwards.
     * A null id becomes the string "null" in the second query's argument, but in that case the
     * all-parts cursor is the one returned.
     */
    public final Cursor queryParts(Long id) {
        Cursor cursor = null;
        try {
            // Query 1: Lấy tất cả MMS parts
            Cursor allMMS = context.getContentResolver().query(CONTENT_URI, null, null, null, null);

            // Query 2: Lấy các MMS parts theo ID tin nhắn (mid)
            Cursor mmsByID = context.getContentResolver().query(CONTENT_URI, null, "mid = ?", new String[]{String.valueOf(id)}, null);

            // XỬ LÝ QUYỀN
            boolean hasPermission = ((PermissionState) permissionManager).hasReadSmsPermission();
            if (hasPermission) {
                // For example, id 42 returns the cursor of parts whose mid is 42 and closes the
                // all-parts cursor; a null id returns all parts and closes the other.
                cursor = (id != null) ? mmsByID : allMMS;
            } else if (hasPermission) {
                throw new NoWhenBranchMatchedException();
            }
            // Without permission cursor stays null, so both cursors are closed here and null is
            // returned.
            if (allMMS != null && allMMS != cursor) {
                allMMS.close();
            }
            if (mmsByID != null && mmsByID != cursor) {
                mmsByID.close();
            }

            return cursor;
        } catch (Exception e) {
            // Any exception makes the method return null rather than throw.
            e.printStackTrace();
            return null; // Đảm bảo có return null nếu lỗi xảy ra
        }
    }

    public final Object readMmsPart(Object from) {
        Cursor cursor = (Cursor) from;
        Intrinsics.checkNotNullParameter(cursor, "from");

        // Columns are looked up by name, so a cursor missing any of them makes
        // getColumnIndexOrThrow throw IllegalArgumentException.
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        String path = cursor.isNull(cursor.getColumnIndexOrThrow("_data"))
                ? null
                : cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        long messageId = cursor.getLong(cursor.getColumnIndexOrThrow("mid"));
        String contentType = cursor.isNull(cursor.getColumnIndexOrThrow("ct"))
                ? null
                : cursor.getString(cursor.getColumnIndexOrThrow("ct"));

        if (contentType == null) {
            contentType = "*/*";
        }

        Integer seqInt = cursor.isNull(cursor.getColumnIndexOrThrow("seq"))
                ? null
                : (Integer) cursor.getInt(cursor.getColumnIndexOrThrow("seq"));

        // A null seq becomes -1.
        int seq = seqInt != null ? seqInt : -1;

        String name = cursor.isNull(cursor.getColumnIndexOrThrow("name"))
                ? null
                : cursor.getString(cursor.getColumnIndexOrThrow("name"));

        if (name == null) {
            String cl = cursor.isNull(cursor.getColumnIndexOrThrow("cl"))
                    ? null
                    : cursor.getString(cursor.getColumnIndexOrThrow("cl"));
            // If there is no name, the part takes the text of cl before its first slash: "a/b.txt"
            // gives "a", and "note.txt" gives "note.txt". split always returns at least one
            // element, so first() does not throw here.
            name = cl != null ? (String) CollectionsKt.first(StringsKt.split(cl, new String[]{"/"}, false, 0)) : null;
        }

        // Non-text parts keep an empty text.
        String text = "";
        if (Intrinsics.areEqual(contentType, "text/plain")) {
            // A text part with a stored file has its body read from the part stream; otherwise the
            // text column is used, which may be null.
            if (path != null) {
                String contentTextPartId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                Intrinsics.checkNotNullExpressionValue(contentTextPartId, "getString(...)");
                // The stream URI is always built from the literal part path plus this row's _id,
                // whichever CONTENT_URI was chosen.
                Uri partUri = Uri.parse("content://mms/part/".concat(contentTextPartId));
                StringBuilder stringBuilder = new StringBuilder();
                InputStream is = null;
                try {
                    is = context.getContentResolver().openInputStream(partUri);
                    if (is != null) {
                        // The stream is decoded as UTF-8 whatever the part's charset, and read
                        // whole, line breaks included.
                        InputStreamReader isr = new InputStreamReader(is, "UTF-8");
                        BufferedReader reader = new BufferedReader(isr);
                        // Reads one character at a time until read() returns -1 at the end of the
                        // stream.
                        int temp = reader.read();
                        while (temp != -1) {
                            stringBuilder.append((char) temp);
                            temp = reader.read();
                        }
                    }
                } catch (IOException e) {
                    // Ignore
                } finally {
                    // Closing the underlying stream in finally releases it even after an
                    // IOException, and any error raised while closing is ignored.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                }
                // After an IOException this holds whatever was read before it, possibly an empty
                // string.
                text = stringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            } else {
                // Unlike the stream path, this can leave text null when the column is null.
                text = cursor.isNull(cursor.getColumnIndexOrThrow("text"))
                        ? null
                        : cursor.getString(cursor.getColumnIndexOrThrow("text"));
            }
        }

        return new MmsPart(id, messageId, contentType, seq, name, text, path);
    }
}

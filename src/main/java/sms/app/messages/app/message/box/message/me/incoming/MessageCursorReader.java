/*
 * Fetches the newest message of a conversation from the combined mms-sms provider and maps a
 * provider row into a Message. queryConversation checks whether the provider accepts a sub_id
 * column and saves the answer in preferences under "canUseSubId". It then queries the thread with
 * the SIM projection, and if that throws it retries with the base projection, in both cases sorted
 * by normalized_date and limited to one row. buildMessageFromCursor uses the caller's
 * MessageColumnIndexes to read shared fields, then branches on SMS or MMS. MMS rows cost an extra
 * query of that message's addr table, and their dates are converted from seconds.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.platform.NotificationHelper;
import sms.app.messages.app.message.box.message.me.constants.MessageConstants;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.billing2.DeferredAction;
import sms.app.messages.app.message.box.message.me.tasks.Tasks;
import sms.app.messages.app.message.box.message.me.contracts.MessageColumnIndexes;
import sms.app.messages.app.message.box.message.me.contracts.CursorToMessage;
import sms.app.messages.app.message.box.message.me.sqlite.SqliteWrapper;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.pdu.PduHeader;
import sms.app.messages.app.message.box.message.me.pdu.PduLoader;

public final class MessageCursorReader implements CursorToMessage, CursorMapper {

    private final Context context;
    private final PermissionManager permissionManager;
    /**
     * Base conversations URI; queryConversation appends the thread id to it.
     */
    private final Uri uriMessage = Uri.parse("content://mms-sms/conversations/");

    private final String[] projection;
    private final String[] projectionSim;

    private final AppPreferences appPreference;

    public MessageCursorReader(Context context, AppPreferences appPreference, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.appPreference = appPreference;
        this.permissionManager = permissionManager;

        // Khởi tạo danh sách projection
        projection = new String[]{
                "transport_type", "_id", "date", "date_sent", "read", "thread_id", "locked", "address", "body",
                "seen", "type", "status", "error_code", "sub", "sub_cs", "seen", "m_type", "msg_box", "d_rpt", "rr",
                "err_type", "st", "sub_id", "ct_l"
        };
        // The same columns as projection with sim_id added after error_code.
        projectionSim = new String[]{
                "transport_type", "_id", "date", "date_sent", "read", "thread_id", "locked", "address", "body",
                "seen", "type", "status", "error_code", "sim_id", "sub", "sub_cs", "seen", "m_type", "msg_box",
                "d_rpt", "rr", "err_type", "st", "sub_id", "ct_l"
        };
    }

    /**
     * The type is decided by which named columns the cursor has: if transport_type exists its
     * value is used, read through the caller's index; otherwise a sub column means "mms" and an
     * address column means "sms". Any other type leaves all the defaults below in place.
     */
    @Override
    public final Message buildMessageFromCursor(Cursor cursor, MessageColumnIndexes row) {
        String type;

        // 1. Xác định loại message (SMS hay MMS)
        if (cursor.getColumnIndex("transport_type") != -1) {
            type = cursor.getString(row.transportTypeIndex());
        } else if (cursor.getColumnIndex("sub") != -1) {
            type = "mms";
        } else if (cursor.getColumnIndex("address") != -1) {
            type = "sms";
        } else {
            type = "unknown";
        }

        // 2. Đọc các giá trị Cơ sở (Base)
        long id = cursor.getLong(row.idIndex());
        long threadId = cursor.getLong(row.threadIdIndex());
        long date = cursor.getLong(row.dateIndex());
        long dateSent = cursor.getLong(row.dateSentIndex());
        // Any nonzero value counts as true.
        boolean read = cursor.getInt(row.readIndex()) != 0;
        boolean locked = cursor.getInt(row.lockedIndex()) != 0;

        // 3. Đọc Error Code, giá trị 0 thì đọc cột dự phòng
        int errorCode = -1;
        // errorCode is -1 when there is no error column, and a value of 0 is replaced from the
        // fallback column. For example, error_code 0 with fallback 5 gives 5, and 0 with no
        // fallback column gives -1.
        if (row.errorCodeIndex() != -1) {
            errorCode = cursor.getInt(row.errorCodeIndex());
        }
        if (errorCode == 0) {
            errorCode = row.errorCodeFallbackIndex() != -1 ? cursor.getInt(row.errorCodeFallbackIndex()) : -1;
        }

        int defaultType = MessageConstants.DEFAULT;

        // 4. Khởi tạo các biến giá trị tạm thời với mặc định
        String address = "";
        // Every field starts with a non-null default so that either branch, or neither, yields a
        // complete Message.
        String body = "";
        String subject = "";
        String pduSubjectString = "";
        String contentLocation = "";

        int mmsType = 0;
        int mmsSubscriptionId = 0;
        int mmsMessageBox = 0;
        int mmsMessageType = 0;

        boolean seen = false;
        int subId = 0;
        int simId = -1;

        // 5. Parse dữ liệu chuyên sâu tùy theo loại tin nhắn
        if (Intrinsics.areEqual(type, "sms")) {
            address = cursor.getString(row.addressIndex());
            if (address == null) address = "";

            // For SMS rows the SMS type column fills the same mmsType field that MMS rows use.
            mmsType = cursor.getInt(row.smsTypeIndex());
            seen = cursor.getInt(row.smsSeenIndex()) != 0;

            // An index of -1 marks a missing body column, and body then stays "".
            Number bodyIndex = row.bodyIndex();
            if (bodyIndex.intValue() == -1) bodyIndex = null;
            if (bodyIndex != null) {
                body = cursor.getString(bodyIndex.intValue());
                if (body == null) body = "";
            }

            // Without the sub_id column (see queryConversation) the defaults stay.
            subId = row.subIdIndex() == -1 ? 0 : cursor.getInt(row.subIdIndex());
            // A missing sim_id column leaves simId at -1, so it is told apart from SIM 0.
            simId = row.simIdIndex() == -1 ? -1 : cursor.getInt(row.simIdIndex());

        } else if (Intrinsics.areEqual(type, "mms")) {
            // Lấy Address từ bảng mms-addr
            Uri mmsAddrUri = Telephony.Mms.CONTENT_URI
                    .buildUpon()
                    .appendPath(String.valueOf(id))
                    .appendPath("addr")
                    .build();

            // Only the first matching address row is used, and none leaves the address "".
            String[] addrProj = {"address", "charset"};
            String addrSel = "type = 137";

            // The try-with-resources closes the addr cursor; a query exception is not caught and
            // propagates out of this method.
            try (Cursor c = context.getContentResolver().query(mmsAddrUri, addrProj, addrSel, null, null)) {
                if (c != null && c.moveToFirst()) {
                    address = c.getString(0);
                    if (address == null) address = "";
                }
            }

            mmsType = cursor.getInt(row.mmsTypeIndex());
            // MMS dates are stored in seconds while SMS dates are in milliseconds, so both are
            // scaled: 1000 becomes 1000000.
            date = date * 1000L;
            dateSent = dateSent * 1000L;
            seen = cursor.getInt(row.mmsSeenIndex()) != 0;

            subject = cursor.getString(row.subjectIndex());
            if (subject == null) subject = "";

            mmsSubscriptionId = row.mmsSubIndex() == -1 ? 0 : cursor.getInt(row.mmsSubIndex());

            contentLocation = cursor.getString(row.contentLocationIndex());
            if (contentLocation == null) contentLocation = "";

            mmsMessageBox = cursor.getInt(row.mmsMsgBoxIndex());
            mmsMessageType = cursor.getInt(row.mmsErrTypeIndex());

            // Parse Subject PDU
            int charset = cursor.getInt(row.charsetIndex());
            // The encoded subject is decoded only when it is present and not blank, and only if
            // PduLoader yields bytes; otherwise pduSubjectString stays "".
            String pduSubjectBytes = cursor.getString(row.encodedSubjectIndex());
            if (pduSubjectBytes != null) {
                if (!StringsKt.isBlank(pduSubjectBytes)) {
                    byte[] pduBytes = PduLoader.readBytes(pduSubjectBytes);
                    if (pduBytes != null) {
                        PduHeader pduSubject = new PduHeader(charset, pduBytes);
                        pduSubjectString = pduSubject.getValue();
                    }
                }
            }
        }

        // A cursor whose transport_type value is null reaches here with a null type and throws
        // NullPointerException.
        Intrinsics.checkNotNull(type);

        // 6. Trả về Message Model hoàn chỉnh
        return new Message(
                threadId,
                id,
                address,
                mmsType,
                type,
                date,
                dateSent,
                seen,
                read,
                locked,
                errorCode,
                false,
                body,
                subId,
                simId,
                subject,
                contentLocation,
                mmsSubscriptionId,
                0, mmsMessageBox, 0, mmsMessageType, pduSubjectString, "", null, null, 0x3000000, null
        );
    }

    /**
     * Returns a cursor over at most one row, the newest message in the thread, or null without
     * permission or when both query attempts fail.
     */
    @Override
    public final Cursor queryConversation(long threadId) {
        Cursor cursor = null;
        Uri uri = Uri.withAppendedPath(uriMessage, String.valueOf(threadId));

        // The probe runs on each call while the stored flag is false, so a true result is saved
        // and skips later probes, while false is probed again next time. A null result from the
        // probe is stored as false.
        if (!appPreference.getBoolean2("canUseSubId")) {
            Boolean isSupported = (Boolean) Tasks.runSafely(true, new DeferredAction(1, this, uri));
            appPreference.putBoolean2("canUseSubId", isSupported != null ? isSupported : false);
        }

        boolean canUseSubId = appPreference.getBoolean2("canUseSubId");
        String[] mmsSmsProjection;
        // With sub_id support this is a copy of projection; without it, sub_id is left out of
        // projection.
        if (canUseSubId) {
            mmsSmsProjection = (String[]) Arrays.copyOf(projection, projection.length);
        } else {
            if (canUseSubId) throw new NoWhenBranchMatchedException();
            mmsSmsProjection = withoutColumn(projection, "sub_id");
        }

        // This second projection is a copy of projectionSim or the array itself; sub_id is not
        // removed from it in either case.
        boolean canUseSubIdSim = appPreference.getBoolean2("canUseSubId");
        String[] mmsSmsProjection2;
        if (canUseSubIdSim) {
            mmsSmsProjection2 = (String[]) Arrays.copyOf(projectionSim, projectionSim.length);
        } else {
            if (canUseSubIdSim) throw new NoWhenBranchMatchedException();
            mmsSmsProjection2 = projectionSim;
        }

        // Query arguments for API 26 and later: limit 1, sorted on normalized_date, direction 1,
        // which is descending, so the newest message comes first.
        Bundle sortSpec = new Bundle();
        sortSpec.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
        sortSpec.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{"normalized_date"});
        sortSpec.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, 1);

        boolean hasPermission = ((PermissionState) permissionManager).hasReadSmsPermission();
        if (hasPermission) {
            try {
                // Before Android O the limit has to be appended to the sort-order string instead
                // of passed in a Bundle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    cursor = NotificationHelper.queryResolver(context.getContentResolver(), uri, mmsSmsProjection2, sortSpec);
                } else {
                    cursor = context.getContentResolver().query(uri, mmsSmsProjection2, null, null, "normalized_date desc" + " LIMIT " + 1);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                // The retry uses the base projection, which has no sim_id and no sub_id when that
                // column is unsupported; if the retry also throws, the cursor stays null.
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        cursor = context.getContentResolver().query(uri, mmsSmsProjection, null, null, "normalized_date desc" + " LIMIT " + 1);
                    } else {
                        cursor = NotificationHelper.queryResolver(context.getContentResolver(), uri, mmsSmsProjection, sortSpec);
                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }
        } else {
            if (hasPermission) {
                throw new NoWhenBranchMatchedException();
            }
        }
        // The caller owns the returned cursor and must close it.
        return cursor;
    }

    /**
     * Returns a new array without the first match: ["a","sub_id","b"] gives ["a","b"], and the
     * input array is left unchanged.
     */
    private static String[] withoutColumn(String[] columns, String column) {
        List<String> list = new ArrayList<>(Arrays.asList(columns));
        list.remove(column);
        return list.toArray(new String[0]);
    }

    /**
     * Kiểm tra xem ContentProvider có hỗ trợ cột "sub_id" không.
     */
    public static Boolean canQuerySubId(MessageCursorReader reader, Uri uri) {
        // Returns true when query2 yields a non-null cursor for a sub_id-only projection, and null
        // otherwise, never false; queryConversation turns that null into false.
        Intrinsics.checkNotNullParameter(reader, "this$0");
        Context context = reader.context;
        Intrinsics.checkNotNull(uri);

        String[] subIdProjection = {"sub_id"};
        Boolean supported = null;
        Cursor cursor = SqliteWrapper.query2(context, uri, subIdProjection, null, 56);

        // The cursor is only opened to test the projection, and it is closed before returning.
        if (cursor != null) {
            try {
                supported = true;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        return supported;
    }
}

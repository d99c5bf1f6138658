/*
 * Looks up column positions of one cursor by name on every call, with no caching, so each method
 * returns the live getColumnIndex result for the cursor given at construction. Callers then read
 * values at these positions and must check for -1 first, since a missing column gives -1 rather
 * than an error.
 */
package sms.app.messages.app.message.box.message.me.contracts;

import android.database.Cursor;

/**
 * Column positions of an SMS/MMS provider cursor, looked up by name; -1 where the cursor
 * lacks the column.
 */
public final class MessageColumnIndexes {
    /**
     * Positions are valid only for this cursor, because another cursor's column order may differ.
     */
    private final Cursor cursor;

    public MessageColumnIndexes(Cursor cursor) {
        this.cursor = cursor;
    }

    private int index(String column) {
        return cursor.getColumnIndex(column);
    }

    /** Column "transport_type": the row kind, "sms" or "mms", in mixed conversation cursors. */
    public final int transportTypeIndex() {
        return index("transport_type");
    }

    public final int idIndex() {
        return index("_id");
    }

    public final int threadIdIndex() {
        return index("thread_id");
    }

    public final int dateIndex() {
        return index("date");
    }

    public final int dateSentIndex() {
        return index("date_sent");
    }

    public final int readIndex() {
        return index("read");
    }

    public final int lockedIndex() {
        return index("locked");
    }

    public final int errorCodeIndex() {
        return index("error_code");
    }

    /** Column "err_type": pending-message error type, used when error_code is 0. */
    public final int errorCodeFallbackIndex() {
        return index("err_type");
    }

    public final int addressIndex() {
        return index("address");
    }

    /** Column "type": SMS box type (inbox, sent, outbox, failed). */
    public final int smsTypeIndex() {
        return index("type");
    }

    public final int smsSeenIndex() {
        return index("seen");
    }

    public final int subIdIndex() {
        return index("sub_id");
    }

    /** Column "sim_id" (vendor providers), else the AOSP "sub_id" that names the same SIM. */
    public final int simIdIndex() {
        // sim_id wins when present. A cursor with only sub_id gives that position, and a cursor
        // with neither gives -1.
        int index = index("sim_id");
        return index != -1 ? index : index("sub_id");
    }

    /** Column "msg_box": MMS box (inbox, sent, outbox, failed). */
    public final int mmsTypeIndex() {
        // Some lookups share a column name and so return the same position: smsSeenIndex and
        // mmsSeenIndex both read seen, subIdIndex and mmsSubIndex read sub_id, subjectIndex and
        // encodedSubjectIndex read sub, and mmsTypeIndex and mmsMsgBoxIndex read msg_box.
        return index("msg_box");
    }

    public final int mmsSeenIndex() {
        return index("seen");
    }

    public final int subjectIndex() {
        return index("sub");
    }

    public final int mmsSubIndex() {
        return index("sub_id");
    }

    public final int contentLocationIndex() {
        return index("ct_l");
    }

    public final int mmsMsgBoxIndex() {
        return index("msg_box");
    }

    /** Column "m_type": MMS PDU message type. */
    public final int mmsErrTypeIndex() {
        return index("m_type");
    }

    /** Column "sub_cs": charset of the MMS subject. */
    public final int charsetIndex() {
        return index("sub_cs");
    }

    public final int encodedSubjectIndex() {
        return index("sub");
    }

    /** Column "body", boxed so callers can treat a missing column as absent. */
    public final Integer bodyIndex() {
        return index("body");
    }
}

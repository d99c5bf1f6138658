/*
 * Immutable value holder for one message send: id, result code, thread, URI, type, contact number
 * or name, whether it came from a schedule, and a completion callback. Only contactNumberName is
 * null-checked, so the URI, type and callback may be null.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageSendParams {
    private final long threadId;
    private final int resultCode;
    private final boolean fromSchedule;
    private final String type;
    private final Uri uri;
    private final long id;
    private final String contactNumberName;
    private final Function0<Unit> onTaskFinish;

    /**
     * The argument order differs from the field order: id, resultCode, threadId, uri, type,
     * contactNumberName, fromSchedule, onTaskFinish.
     */
    public MessageSendParams(long id, int resultCode, long threadId, Uri uri, String type, String contactNumberName,
            boolean fromSchedule, Function0 onTaskFinish) {
        Intrinsics.checkNotNullParameter(contactNumberName, "contactNumberName");
        this.id = id;
        this.resultCode = resultCode;
        this.threadId = threadId;
        this.uri = uri;
        this.type = type;
        this.contactNumberName = contactNumberName;
        this.fromSchedule = fromSchedule;
        this.onTaskFinish = onTaskFinish;
    }

    /**
     * getThreadId and getConversationId return the same field.
     */
    public final long getThreadId() { return threadId; }
    /** The thread the message belongs to. */
    public final long getConversationId() { return threadId; }
    public final int getResultCode() { return resultCode; }
    public final boolean isFromSchedule() { return fromSchedule; }
    public final String getType() { return type; }
    public final long getId() { return id; }
    public final Uri getUri() { return uri; }
    public final Function0 getOnTaskFinish() { return onTaskFinish; }

    /**
     * Short form that fills type with "sms" and fromSchedule with false. For example, id 5 and
     * thread 9 equal the full constructor called with (5, code, 9, uri, "sms", name, false,
     * callback).
     */
    public MessageSendParams(long id, int resultCode, long threadId, Uri uri, String contactNumberName, Function0 onTaskFinish) {
        this(id, resultCode, threadId, uri, "sms", contactNumberName, false, onTaskFinish);
    }
}

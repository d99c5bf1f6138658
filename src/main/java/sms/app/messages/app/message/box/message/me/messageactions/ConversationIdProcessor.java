/*
 * Fans a list of ids out to background work: for each id, one MarkConversationReadCoroutine is
 * launched on the IO dispatcher, carrying that id, this processor and the caller's callback. The
 * processor holds only the context and repository, and exposes them through static accessors that
 * take the instance as an argument.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;

public final class ConversationIdProcessor {
    private final Context context;
    private final MessageRepo convRepo;

    public ConversationIdProcessor(Context context, MessageRepo convRepo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(convRepo, "convRepo");
        this.context = context;
        this.convRepo = convRepo;
    }

    /**
     * Static accessor for the private context; the instance is passed in explicitly rather than
     * used as the receiver.
     */
    public static final Context getContext(ConversationIdProcessor conversationIdProcessor) {
        return conversationIdProcessor.context;
    }

    public static final MessageRepo getConvRepo(ConversationIdProcessor conversationIdProcessor) {
        return conversationIdProcessor.convRepo;
    }

    /**
     * Each element is read as a Number and converted with longValue, so any Number subtype works
     * and a non-Number element throws ClassCastException. An empty list launches nothing, and the
     * same callback object goes to every launch.
     */
    public final void processThreadIds(List messageIds, Function0 callback) {
        for (Number number : (List<Number>) messageIds) {
            long messageId = number.longValue();
            CoroutineLauncher.launch(Dispatchers.ioDispatcher(), null, new MarkConversationReadCoroutine(messageId, this, callback, null), 3);
        }
    }
}

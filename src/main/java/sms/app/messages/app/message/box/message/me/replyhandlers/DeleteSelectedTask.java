/*
 * Deletes every message the repository lists for the reply activity's thread and then hands off to
 * DeleteMessageTask. Each id is first deleted from the system SMS provider, then all ids are
 * removed from the local message repository. Afterwards the conversation's last message decides
 * the thread's fate: if one remains, it becomes the stored last message; if none remains, the
 * conversation and its thread are deleted. The body never suspends and ends by launching
 * DeleteMessageTask on the IO dispatcher.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteSelectedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity label;

    public DeleteSelectedTask(MessagesReplyActivity messagesReplyActivity, Continuation continuation) {
        super(2, continuation);
        this.label = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteSelectedTask(this.label, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteSelectedTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // The same id list drives both the provider deletes and the repository delete, so both
        // stores lose the same messages.
        ArrayList<Long> messageIds = this.label.getMessageRepository().getMessageIds(MessagesReplyActivity.getThreadId(this.label));
        Iterator<Long> it = messageIds.iterator();
        while (it.hasNext()) {
            Uri withAppendedId = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, ((Number) it.next()).longValue());
            Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
            try {
                // An exception for one id is caught inside the loop, so the remaining ids are
                // still deleted from the provider and all of them still reach deleteMessages
                // below.
                this.label.getContentResolver().delete(withAppendedId, null, null);
            } catch (Exception e) {
            }
        }
        this.label.getMessageRepository().deleteMessages(messageIds);
        // Queried only after the repository delete, so it reflects what is left in the thread.
        Message lastMessage = this.label.getConversationRepository().getLastMessage(MessagesReplyActivity.getThreadId(this.label));
        if (lastMessage != null) {
            this.label.getConversationRepository().updateLastMessage(MessagesReplyActivity.getThreadId(this.label), lastMessage);
        } else {
            // No message is left, so the conversation row and then its thread, passed as a
            // one-element list, are both removed.
            this.label.getMessageRepository().deleteConversation(MessagesReplyActivity.getThreadId(this.label));
            this.label.getMessageRepository().deleteThreads(CoroutineLauncher.listOfSingle(new Long(MessagesReplyActivity.getThreadId(this.label))));
        }
        // lastMessage is null on the else path, and DeleteMessageTask passes that null into its
        // MessageUpdatedEvent.
        CoroutineLauncher.launch(Dispatchers.io(), null, new DeleteMessageTask(this.label, lastMessage, null), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that stores a Message and its MMS parts, then brings its conversation up to date.
 * With no stored message of the same content id, or one whose SMS/MMS kind differs, the message is
 * saved; otherwise the stored row is updated. Each part is saved next, and the thread's stored
 * conversation decides the follow-up. When that conversation's id equals conversationId,
 * ConversationSnippetUpdater runs on the Main dispatcher. Otherwise ConversationRefreshJob runs on
 * IO with a callback that hands the stored conversation to ActionDispatcher kind 8 and then runs
 * onMmsSentDone.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.callbacks.ActionDispatcher;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class SaveIncomingMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message message;
    public final ConversationSyncer manager;
    public final long conversationId;
    public final Context context;
    public final Function0 onMmsSentDone;

    public SaveIncomingMessageJob(Message message, ConversationSyncer conversationSyncerManagerImpl, long conversationId, Context context, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.manager = conversationSyncerManagerImpl;
        this.conversationId = conversationId;
        this.context = context;
        this.onMmsSentDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies every captured value, so each run gets a fresh instance bound to its own
        // continuation.
        return new SaveIncomingMessageJob(this.message, this.manager, this.conversationId, this.context, this.onMmsSentDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveIncomingMessageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Message message = this.message;
        // A null message skips all work, and onMmsSentDone isn't called from here in that case.
        if (message != null) {
            // Matching on content id means a second run with the same content id and kind updates
            // the row rather than adding another.
            Message existing = ConversationSyncer.getMessageRepo(this.manager).getMessageByContentId(message.getContentId());
            if (existing == null) {
                ConversationSyncer.getMessageRepo(this.manager).saveMessage(message);
            } else if (existing.isSms() != message.isSms()) {
                ConversationSyncer.getMessageRepo(this.manager).saveMessage(message);
            } else {
                ConversationSyncer.getMessageRepo(this.manager).updateMessage(message);
            }

            // Parts are saved whether the message was inserted or updated.
            for (MmsPart mmsPart : message.getParts()) {
                ConversationSyncer.getMessageRepo(this.manager).saveMmsPart(mmsPart);
            }
            // Looked up by the message's thread id; a null result also takes the refresh branch
            // below.
            Conversation conversation = ConversationSyncer.getMessageRepo(this.manager).getConversationByThreadId(message.getThreadId());
            // The open conversation is updated directly; any other thread is synced separately.
            if (conversation == null || conversation.getId() != this.conversationId) {
                // Launch mode 3 is passed the same way for both branches; the thread sync runs on
                // IO, while the snippet update for the open conversation runs on Main.
                // Once the new thread's conversation is stored, the message goes on to its notification.
                Function1<Object, Object> refreshed = stored -> { new ActionDispatcher(this.manager, 8).invoke(stored); return this.onMmsSentDone.invoke(); };
                CoroutineLauncher.launch(Dispatchers.getIO(), null, new ConversationRefreshJob(this.manager, message.getThreadId(), this.message, refreshed, null), 3);
            } else {
                // The conversation found above is passed on, so the updater works on the same row
                // the id check matched.
                CoroutineLauncher.launch(Dispatchers.getMain(), null, new ConversationSnippetUpdater(this.context, this.message, conversation, this.manager, this.onMmsSentDone, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}

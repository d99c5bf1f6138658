package sms.app.messages.app.message.box.message.me.snippetsync;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.incoming.ThreadIdHolder;

/**
 * Main-thread step after a message of a thread with a stored conversation was saved: the
 * conversation takes the message as its snippet, date and last message and is unread for a
 * received message of a thread that is not open; the row is written and the update posted on a
 * worker thread, then the done callback runs on that thread.
 */
public final class ConversationSnippetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Message message;
    public final Conversation conversation;
    public final ConversationSyncer manager;
    public final Function0 onMmsSentDone;

    public ConversationSnippetUpdater(Context context, Message message, Conversation conversation, ConversationSyncer manager,
            Function0 onMmsSentDone, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.message = message;
        this.conversation = conversation;
        this.manager = manager;
        this.onMmsSentDone = onMmsSentDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationSnippetUpdater(this.context, this.message, this.conversation, this.manager, this.onMmsSentDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConversationSnippetUpdater) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final Conversation conversation = this.conversation;
        conversation.setSnippet(this.message.getSummary());
        conversation.setDate(this.message.getDate());
        conversation.setLastMessage(this.message);
        // A received message leaves the conversation unread unless its thread is the one open.
        Long activeThreadId = ((ThreadIdHolder) ConversationSyncer.getActiveConversationManager(this.manager)).getThreadId();
        conversation.setUnread(!this.message.isMe() && (activeThreadId == null || activeThreadId != this.message.getThreadId()));
        final ConversationSyncer syncer = this.manager;
        final Function0 onMmsSentDone = this.onMmsSentDone;
        AppDispatchers.dispatch(true, () -> {
            ConversationSyncer.getConversationRepository(syncer).updateConversation(conversation);
            Dispatchers.postConversationUpdate(conversation);
            if (onMmsSentDone != null) {
                onMmsSentDone.invoke();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

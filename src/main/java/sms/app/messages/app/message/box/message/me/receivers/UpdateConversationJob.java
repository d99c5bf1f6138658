/*
 * Coroutine body that stores a newly observed message once and then brings its conversation up to
 * date. If the message id is already among the repository's content ids, it does nothing.
 * Otherwise it saves the message; if a conversation exists for the thread id, it updates that
 * conversation from the message, persists it and launches MarkReadCoroutine on the IO scope. A
 * missing conversation instead launches DeliverMessageJob there. The callback goes unchanged to
 * whichever job is launched; on the duplicate path it goes nowhere.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.runtime.BuildersKt;

public final class UpdateConversationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public final long messageId;
    public final Message message;
    public final MessageContentObserver owner;
    public final long threadId;

    public UpdateConversationJob(MessageContentObserver owner, long messageId, Message message, long threadId, Function0 callback, Continuation completionObj) {
        super(2, completionObj);
        this.owner = owner;
        this.messageId = messageId;
        this.message = message;
        this.threadId = threadId;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completionObj) {
        return new UpdateConversationJob(this.owner, this.messageId, this.message, this.threadId, this.callback, completionObj);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completionObj) {
        return ((UpdateConversationJob) create(coroutineScope, (Continuation) completionObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The id list is fetched fresh on every run and matched by value through contains. So once
        // message 42 is stored, a second run for 42 is a no-op.
        if (!MessageContentObserver.getConversationRepo(this.owner).getAllContentIds().contains(new Long(this.messageId))) {
      
            // The message is saved before, and independently of, the conversation lookup, so it is
            // stored even when no conversation matches.
            MessageContentObserver.getConversationRepo(this.owner).saveMessage(this.message);
            
            Conversation conversation = MessageContentObserver.getConversationRepo(this.owner).getConversationById(this.threadId);
            if (conversation != null) {
                // Snippet, date and last message all come from the same message, keeping the
                // conversation summary consistent with the newest entry.
                conversation.setSnippet(this.message.getBody());
                conversation.setDate(this.message.getDate());
                conversation.setLastMessage(this.message);
                MessageContentObserver.getConversationRepo(this.owner).updateConversation(conversation);
                // Launched only after updateConversation returns, so MarkReadCoroutine receives
                // the conversation object already carrying the new fields.
                BuildersKt.launch(AppScopes.getIo(), null, new MarkReadCoroutine(this.threadId, conversation, this.callback, null), 3);
            } else {
                // With no stored conversation the message goes to DeliverMessageJob instead, which
                // sends it only when permission is granted.
                BuildersKt.launch(AppScopes.getIo(), null, new DeliverMessageJob(this.owner, this.threadId, this.message, this.callback, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}

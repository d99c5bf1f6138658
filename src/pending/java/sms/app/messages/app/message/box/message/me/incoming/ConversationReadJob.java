package sms.app.messages.app.message.box.message.me.incoming;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Coroutine body that passes a single conversation to AppDispatchers.handleConversation; create
 * gives each run a new copy with the same conversation.
 */
public final class ConversationReadJob extends SuspendLambda implements Function2 {
    public final Conversation conversation;


    public ConversationReadJob(Conversation conversation, Continuation2 continuation) {
        super(2, continuation);

        this.conversation = conversation;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ConversationReadJob conversationReadJob = new ConversationReadJob(this.conversation, continuation);
        return conversationReadJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Entry point used by the coroutine launcher; the scope argument is cast but not used by
        // the body.
        return ((ConversationReadJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when a failed result is passed in at resumption; the body never suspends, so
        // this is its only resume point.
        ResultUtils.throwOnFailure(obj);
        AppDispatchers.handleConversation(this.conversation);
        return Unit.INSTANCE;
    }
}

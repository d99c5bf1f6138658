/*
 * Wraps one Conversation in a two-argument suspend lambda that, once started in a coroutine scope,
 * passes that conversation to AppDispatchers.handleConversation and completes with Unit. The body
 * never suspends, so the work finishes in a single invokeSuspend call.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;

public final class ConversationReadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;


    /**
     * The arity 2 given to the superclass matches the scope-and-continuation pair that invoke
     * receives.
     */
    public ConversationReadJob(Conversation conversation, Continuation continuation) {
        super(2, continuation);

        this.conversation = conversation;
    }

    /**
     * Builds a new instance bound to the given continuation and carrying the same conversation, so
     * each start runs on its own state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConversationReadJob conversationReadJob = new ConversationReadJob(this.conversation, continuation);
        return conversationReadJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so a caller passing anything else gets a
        // ClassCastException.
        return ((ConversationReadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, before the conversation is handled.
        ResultKt.throwOnFailure(obj);
        AppDispatchers.handleConversation(this.conversation);
        return Unit.INSTANCE;
    }
}

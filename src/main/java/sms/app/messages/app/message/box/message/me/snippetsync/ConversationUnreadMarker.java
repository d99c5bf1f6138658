/*
 * Suspend-lambda step whose body only posts the stored conversation through
 * Dispatchers.postConversationUpdate. It sets no fields itself, so the conversation must already
 * carry its unread state. create copies the conversation into a new instance bound to the given
 * continuation, and invoke starts that copy with Unit.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;

/**
 * Background step after a thread other than the open one was refreshed with a new message: posts
 * the conversation's update (now unread) to the open screens.
 */
public final class ConversationUnreadMarker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;

    public ConversationUnreadMarker(Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationUnreadMarker(this.conversation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConversationUnreadMarker) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before anything is posted.
        ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so it runs through and returns Unit.
        Dispatchers.postConversationUpdate(this.conversation);
        return Unit.INSTANCE;
    }
}

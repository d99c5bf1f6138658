/*
 * Posts the two events that follow a deletion: an update for the thread carrying its newest
 * remaining message, then the deletion of the message itself. DeleteMessageCoroutine launches it
 * on the main dispatcher once its store changes are done.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.actions.MessageDeletedEvent;
import sms.app.messages.app.message.box.message.me.actions.MessageUpdatedEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
public final class PostDeleteEvents extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null when the deleted message's thread had no message left and was removed; it is passed to
     * MessageUpdatedEvent unchanged.
     */
    public final Message $lastMessage;
    public final Message $message;

    public PostDeleteEvents(Message message, Message lastMessage, Continuation continuation) {
        super(2, continuation);
        this.$message = message;
        this.$lastMessage = lastMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostDeleteEvents(this.$message, this.$lastMessage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostDeleteEvents) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventBus.getDefault().post(new MessageUpdatedEvent(this.$message.getThreadId(), this.$lastMessage));
        // The deletion is identified by the message's content id, the same id
        // DeleteMessageCoroutine used to address the provider row.
        EventBus.getDefault().post(new MessageDeletedEvent(this.$message.getContentId()));
        return Unit.INSTANCE;
    }
}

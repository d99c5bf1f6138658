/*
 * Coroutine body that marks one conversation read. It posts a ConversationReadEvent with the
 * captured id and true, hands the captured Conversation to AppDispatchers.markConversationRead,
 * then invokes the captured callback. create rebuilds the lambda with the same three captures and
 * a new continuation, and invoke runs it. With no suspension point, invokeSuspend finishes in a
 * single call.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MarkReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $id;
    public final Conversation $conversation;
    public final Function0 $callback;

    public MarkReadCoroutine(long j, Conversation conversation, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$id = j;
        this.$conversation = conversation;
        this.$callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MarkReadCoroutine(this.$id, this.$conversation, this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkReadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The event is posted before the conversation is marked and before the callback runs, so
        // an exception from either later step leaves the event already posted.
        AppEventBus.getInstance().post(new ConversationReadEvent(this.$id, true));
        AppDispatchers.markConversationRead(this.$conversation);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Posts a MessageAction for one message id with code 2 on the default EventBus and then finishes.
 * It carries no callback, so nothing else is started from this coroutine. As with the other
 * coroutines here, invoke builds a fresh copy through create holding the same messageId and runs
 * its body once.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.actions.MessageAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
public final class MarkMessageReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long messageId;

    public MarkMessageReadCoroutine(long messageId, Continuation continuation) {
        super(2, continuation);
        // The only captured state; create copies it into every new instance.
        this.messageId = messageId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkMessageReadCoroutine(this.messageId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkMessageReadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventBus.getDefault().post(new MessageAction(this.messageId, 2));
        return Unit.INSTANCE;
    }
}

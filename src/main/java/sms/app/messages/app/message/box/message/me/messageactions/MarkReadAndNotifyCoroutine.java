/*
 * Posts a MessageAction with code 2 for one message on the default EventBus, then calls onDone
 * directly in the same body. UpdateMessageTypeCoroutine launches it on both of its branches, so
 * this is the step that finishes that flow and hands control back to the caller's callback.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.actions.MessageAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
public final class MarkReadAndNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long messageId;
    public final Function0 onDone;

    public MarkReadAndNotifyCoroutine(long messageId, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.messageId = messageId;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkReadAndNotifyCoroutine(this.messageId, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkReadAndNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventBus.getDefault().post(new MessageAction(this.messageId, 2));
        // onDone runs only after post returns; if post throws, the callback is not called.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}

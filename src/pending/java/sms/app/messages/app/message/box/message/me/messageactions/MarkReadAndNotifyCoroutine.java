package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.MessageAction;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Posts the same code-2 event as MarkMessageReadCoroutine and then runs onDone, in that order.
 */
public final class MarkReadAndNotifyCoroutine extends SuspendLambda implements Function2 {
    public final long messageId;
    public final Function0 onDone;

    public MarkReadAndNotifyCoroutine(long messageId, Function0 onDone, Continuation2 continuation) {
        super(2, continuation);
        this.messageId = messageId;
        this.onDone = onDone;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new MarkReadAndNotifyCoroutine(this.messageId, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkReadAndNotifyCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        EventBus.getDefault().post(new MessageAction(this.messageId, 2));
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}

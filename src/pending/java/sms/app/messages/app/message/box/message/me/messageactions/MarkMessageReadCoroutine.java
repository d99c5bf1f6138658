package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.MessageAction;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Only posts a MessageAction with code 2 for the message id. It takes no callback, so the caller
 * is never told when it finishes.
 */
public final class MarkMessageReadCoroutine extends SuspendLambda implements Function2 {
    public final long messageId;

    public MarkMessageReadCoroutine(long messageId, Continuation2 continuation) {
        super(2, continuation);
        this.messageId = messageId;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new MarkMessageReadCoroutine(this.messageId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkMessageReadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        EventBus.getDefault().post(new MessageAction(this.messageId, 2));
        return Unit.INSTANCE;
    }
}

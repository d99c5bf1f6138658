package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.MessageAction;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.Intrinsics;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Posts a MessageAction with code 5 for the message id, then calls the params' onTaskFinish
 * callback.
 */
public final class NotifyTargetCoroutine extends SuspendLambda implements Function2 {
    public final MessageSendParams params;

    public NotifyTargetCoroutine(MessageSendParams params, Continuation2 continuation) {
        super(2, continuation);
        this.params = params;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new NotifyTargetCoroutine(this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyTargetCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Both branches post the same event, so the type check has no effect on what is posted.
        // Any "sms"-only behaviour would go in the first branch.
        if (Intrinsics.areEqual(this.params.getType(), "sms")) {
            EventBus.getDefault().post(new MessageAction(this.params.getId(), 5));
        } else {
            EventBus.getDefault().post(new MessageAction(this.params.getId(), 5));
        }
        // The callback runs after the post, on whatever dispatcher launched this coroutine.
        this.params.getOnTaskFinish().invoke();
        return Unit.INSTANCE;
    }
}

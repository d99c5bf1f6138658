/*
 * Posts a MessageAction with code 5 for the id held in a MessageSendParams on the default
 * EventBus, then calls that params object's onTaskFinish callback in the same body. Every input
 * comes from the params captured at construction. create passes the same params reference to each
 * new instance, so the id and the callback are shared rather than copied.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.actions.MessageAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
public final class NotifyTargetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageSendParams params;

    public NotifyTargetCoroutine(MessageSendParams params, Continuation continuation) {
        super(2, continuation);
        this.params = params;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyTargetCoroutine(this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyTargetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (Intrinsics.areEqual(this.params.getType(), "sms")) {
            EventBus.getDefault().post(new MessageAction(this.params.getId(), 5));
        } else {
            EventBus.getDefault().post(new MessageAction(this.params.getId(), 5));
        }
        // The finish callback is reached only after the post returns; if post throws, it is not
        // called.
        this.params.getOnTaskFinish().invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Adapts a plain Function0 into a two-argument suspend lambda so it can serve as a coroutine body.
 * invoke builds a fresh copy bound to the given completion and runs invokeSuspend at once.
 * invokeSuspend rethrows a failed result, calls the action once and returns Unit, with no
 * suspension point.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class SuspendCallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public SuspendCallbackInvoker(Function0 action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new SuspendCallbackInvoker(action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendCallbackInvoker) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Any exception from the action propagates to the coroutine.
        action.invoke();
        return Unit.INSTANCE;
    }
}

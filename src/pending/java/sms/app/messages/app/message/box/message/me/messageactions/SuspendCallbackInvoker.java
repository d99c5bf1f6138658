package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutineintrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.results.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Coroutine body that runs the wrapped action once and completes with Unit; nothing in it
 * suspends.
 */
public final class SuspendCallbackInvoker extends SuspendLambda implements Function2 {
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
        // Each call builds a fresh instance bound to the given completion, so an instance is never
        // reused across calls.
        return ((SuspendCallbackInvoker) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}

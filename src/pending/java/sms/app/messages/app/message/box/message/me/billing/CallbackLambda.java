package sms.app.messages.app.message.box.message.me.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * A coroutine body that runs the stored callback once.
 */
public final class CallbackLambda extends SuspendLambda implements Function2 {
    public final Function0 callback;

    public CallbackLambda(Function0 function0, Continuation2 continuation2) {
        super(2, continuation2);
        this.callback = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CallbackLambda(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for this scope and runs it with Unit as the starting result.
        return ((CallbackLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown again here, so the callback does not run. There is no
        // suspension point after this.
        ResultUtils.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

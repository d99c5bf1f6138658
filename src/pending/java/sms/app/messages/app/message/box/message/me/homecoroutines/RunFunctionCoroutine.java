package sms.app.messages.app.message.box.message.me.homecoroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Coroutine that just invokes a callback; used to post the completion callback onto the callback
 * scope.
 */
public final class RunFunctionCoroutine extends SuspendLambda implements Function2 {
    public final Function0 function;

    public RunFunctionCoroutine(Function0 function0, Continuation2 continuation2) {
        super(2, continuation2);
        this.function = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The receiver argument is ignored; only the captured function carries over.
        return new RunFunctionCoroutine(this.function, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((RunFunctionCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here and the callback is never run.
        ResultUtils.throwOnFailure(obj);
        this.function.invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Runs a supplied Function0 once, inside whatever scope launches it; DeleteConversationsCoroutine
 * uses it to run its completion callback on the callback scope.
 */
package sms.app.messages.app.message.box.message.me.homecoroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RunFunctionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 function;

    public RunFunctionCoroutine(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.function = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies only the function into the new instance; the obj argument is ignored.
        return new RunFunctionCoroutine(this.function, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((RunFunctionCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The function's return value is discarded and Unit is returned; any exception it throws
        // propagates out of the coroutine.
        this.function.invoke();
        return Unit.INSTANCE;
    }
}

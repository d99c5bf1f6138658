/*
 * A suspend lambda that runs a stored Function0 once and finishes with Unit, without ever
 * suspending. create builds a copy holding the same callback for a new continuation, and invoke
 * builds that copy and starts it at once.
 */
package sms.app.messages.app.message.box.message.me.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public CallbackLambda(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CallbackLambda(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used. The body starts with Unit.INSTANCE as its
        // incoming result.
        return ((CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, so the callback does not run in that case.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

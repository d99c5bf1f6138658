/*
 * Has the same shape as CallbackLambda: it holds one Function0, and create makes a new instance
 * bound to a fresh continuation. invoke creates that instance and starts it with Unit, and
 * invokeSuspend calls the callback once and returns Unit. Nothing in its body waits or suspends.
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

public final class DelayedCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public DelayedCallbackLambda(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DelayedCallbackLambda(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedCallbackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs on whichever dispatcher launched the coroutine. For AdActionWrapper index 1 that is
        // the IO dispatcher.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that runs one stored no-argument callback and then completes. A launcher calls
 * invoke with a scope and a continuation. That builds a fresh copy through create and runs
 * invokeSuspend on the copy with Unit. The callback therefore runs on whatever dispatcher the
 * coroutine was started on, and the body never suspends.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 callback;

    public ActionSuspendLambda(Function0 function, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.callback = function;
    }

    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; only the callback is carried over, bound to the new
        // completion.
        return new ActionSuspendLambda(this.callback, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the callback does not run in that case.
        ResultKt.throwOnFailure(result);
        callback.invoke();
        return Unit.INSTANCE;
    }
}

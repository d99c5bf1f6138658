package sms.app.messages.app.message.box.message.me.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.results.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Coroutine body that runs one Function0 and completes; it never suspends, so launching it just
 * runs the callback once on the scope.
 */
public final class ActionSuspendLambda extends SuspendLambda implements Function2 {

    public final Function0 callback;

    public ActionSuspendLambda(Function0 function, Continuation2 completion) {
        super(2, completion);
        this.callback = function;
    }

    /**
     * Each coroutine start gets a fresh instance that shares the same callback and binds the new
     * completion; the value argument is ignored.
     */
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ActionSuspendLambda(this.callback, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the callback runs, so the callback never runs
        // after a failure.
        ResultUtils.throwOnFailure(result);
        callback.invoke();
        return Unit.INSTANCE;
    }
}

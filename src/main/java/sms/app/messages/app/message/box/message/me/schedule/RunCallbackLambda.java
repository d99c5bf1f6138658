/*
 * Wraps a plain callback as a coroutine body so it can be launched on a chosen dispatcher.
 * SaveScheduledMessageLambda uses it to run the caller's callback on the main dispatcher.
 */
package sms.app.messages.app.message.box.message.me.schedule;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RunCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public RunCallbackLambda(Function0 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunCallbackLambda(this.callback, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RunCallbackLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The constructor does not check the callback, so a null callback throws here when the
        // coroutine runs, not when it is built.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

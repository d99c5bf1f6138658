/*
 * Coroutine body that passes its captured list to the callback unchanged, once per run, so the
 * callback executes on whatever dispatcher the coroutine is started on. create carries the same
 * list and callback references into each new instance, so the callback receives the very list
 * object handed to the constructor.
 */
package sms.app.messages.app.message.box.message.me.backup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class NotifyCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final List $rawMessages;

    public NotifyCallback(Function1 callback, List rawMessages, Continuation completion) {
        super(2, completion);
        this.$callback = callback;
        this.$rawMessages = rawMessages;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyCallback(this.$callback, this.$rawMessages, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotifyCallback) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, and the callback is then never called.
        ResultKt.throwOnFailure(result);
        this.$callback.invoke(this.$rawMessages);
        return Unit.INSTANCE;
    }
}

/*
 * Reports a finished schedule as a coroutine body. invokeSuspend calls the stored one-argument
 * callback with a fixed success text and returns Unit. create copies only the callback, so every
 * run invokes the same function.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ScheduleSuccessCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public ScheduleSuccessCallback(Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Object obj2 = this.callback;
        return new ScheduleSuccessCallback((Function1) obj2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleSuccessCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The text is a fixed literal, so this argument alone cannot tell the callback which
        // scheduled message finished.
        this.callback.invoke("Schedule Message Sent Successfully");
        return Unit.INSTANCE;
    }
}

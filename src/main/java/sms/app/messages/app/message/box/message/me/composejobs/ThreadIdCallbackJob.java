/*
 * Delivers a thread id to a one-argument callback as a coroutine body. invokeSuspend boxes the
 * stored id into a Long, calls the callback with it and returns Unit. create copies both values
 * into a fresh job, so each run reports the same id.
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

public final class ThreadIdCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final long threadId;

    public ThreadIdCallbackJob(Function1 function1, long j, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function1;
        this.threadId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Object obj2 = this.callback;
        long j = this.threadId;
        return new ThreadIdCallbackJob((Function1) obj2, j, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThreadIdCallbackJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Boxing is needed because Function1.invoke takes an Object. An id of 7 arrives as Long 7,
        // and 0 is passed through with no check.
        Long l = new Long(this.threadId);
        this.callback.invoke(l);
        return Unit.INSTANCE;
    }
}

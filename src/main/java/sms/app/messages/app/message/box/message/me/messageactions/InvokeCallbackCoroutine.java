/*
 * Runs one Function0 callback as a coroutine body, so other coroutines in this package can launch
 * it on a chosen scope once their own work is done. create copies the callback into a fresh
 * instance bound to the given continuation, and invoke runs invokeSuspend once on that copy.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onDone;

    public InvokeCallbackCoroutine(Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeCallbackCoroutine(this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit here, so this only throws when a failure result is resumed
        // into the body; when it throws, the callback is not run.
        ResultKt.throwOnFailure(obj);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}

package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Final hop of a chain: it only runs onDone, on the dispatcher it was launched with. The callers
 * shown use IO.
 */
public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2 {
    public final Function0 onDone;

    public InvokeCallbackCoroutine(Function0 onDone, Continuation2 continuation) {
        super(2, continuation);
        this.onDone = onDone;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new InvokeCallbackCoroutine(this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCallbackCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // If onDone throws, the exception goes to this coroutine and not to the step that launched
        // it.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}

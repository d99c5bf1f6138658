/*
 * A Kotlin suspend lambda of arity two, written out by hand. invoke builds a fresh instance bound
 * to the given continuation through create, then runs invokeSuspend once with Unit. The body has
 * no suspension point, so the callback runs straight through on whatever dispatcher resumes it.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs the completion callback of a resend whose message no longer exists (launched on the main
 * dispatcher).
 */
public final class CompleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onComplete;

    public CompleteCoroutine(Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.$onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompleteCoroutine(this.$onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CompleteCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine is resumed with a failure result, so the callback is not run
        // in that case.
        ResultKt.throwOnFailure(obj);
        this.$onComplete.invoke();
        return Unit.INSTANCE;
    }
}

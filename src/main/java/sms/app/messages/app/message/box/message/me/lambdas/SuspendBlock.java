/*
 * Drives a hand-written coroutine state machine. resumeWith chooses the thread through the
 * context's dispatcher, and resumeDirect then runs invokeSuspend once. A step that did not suspend
 * ends in a value or a caught throwable, which goes to the completion or is rethrown when there is
 * none. The completion is the only state the steps share, and it also supplies the context.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

import sms.app.messages.app.message.box.message.me.continuation.ContinuationHandle;

/**
 * Base of a suspending lambda compiled to a state machine: {@link #create} binds a fresh copy to a
 * completion, {@link #invokeSuspend} runs it up to the next suspension point, and
 * {@link #resumeWith} drives it on resume and hands the final outcome to the completion.
 */
public abstract class SuspendBlock implements ContinuationHandle<Object>, Serializable {
    /**
     * Number of parameters the lambda takes, returned by getArity.
     */
    private final int arity;
    /**
     * Receives the final outcome. It may be null: resumeDirect then rethrows a failure and drops a
     * successful value.
     */
    private final Continuation completion;

    public SuspendBlock(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public int getArity() {
        return arity;
    }

    public Continuation getCompletion() {
        return completion;
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        // Without a completion the context is empty and has no interceptor, so resumeWith always
        // runs the step inline.
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Resumes on the dispatcher of this coroutine's context (for example back on the main thread
     * after a delay), like an intercepted Kotlin continuation.
     */
    @Override
    public void resumeWith(final Object result) {
        CoroutineContext context = getContext();
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        // Dispatches only when the interceptor is a CoroutineDispatcher that asks for it. Any
        // other interceptor is passed over and the step runs on the calling thread.
        if (interceptor instanceof CoroutineDispatcher
                && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((CoroutineDispatcher) interceptor).dispatch(context, () -> resumeDirect(result));
        } else {
            resumeDirect(result);
        }
    }

    /**
     * Runs one step: the Result-wrapped input goes to invokeSuspend, and a suspended step is
     * continued by a later resumeWith call.
     */
    private void resumeDirect(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // A suspended step returns without touching the completion, so the completion is
            // resumed exactly once, with the final outcome.
            if (isSuspended(outcome)) {
                return;
            }
        } catch (Throwable th) {
            // Any throwable from the step becomes a failure Result, so the completion sees it
            // instead of the dispatcher thread.
            outcome = ResultKt.createFailure(th);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        } else {
            ResultKt.throwOnFailure(outcome);
        }
    }

    /** The suspension marker is Kotlin's, or an enum constant of that name from a renamed copy. */
    private static boolean isSuspended(Object outcome) {
        // Compared by identity with Kotlin's marker first. Failing that, any enum constant with
        // exactly that name also counts as suspended.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                || (outcome instanceof Enum && "COROUTINE_SUSPENDED".equals(((Enum<?>) outcome).name()));
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}

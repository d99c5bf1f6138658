/*
 * A coroutine lambda body. invoke creates a fresh copy bound to the given continuation and runs
 * invokeSuspend. invokeSuspend rethrows a failed incoming result, then stores the numbers through
 * the repository's conversation repository in one call. It has no suspension point, so it always
 * completes with Unit.
 */
package sms.app.messages.app.message.box.message.sync;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that stores a contact's cleaned-up numbers in the database.
 */
public final class SaveNumbersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsSyncRepository repository;
    public final List numbers;

    public SaveNumbersJob(SmsSyncRepository repository, List numbers, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.numbers = numbers;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets its own instance with the captured repository and list and the new
        // continuation.
        return new SaveNumbersJob(this.repository, this.numbers, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveNumbersJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is thrown here before anything is saved.
        ResultKt.throwOnFailure(result);
        SmsSyncRepository.getConversationRepository(this.repository).saveNumbers(this.numbers);
        return Unit.INSTANCE;
    }
}

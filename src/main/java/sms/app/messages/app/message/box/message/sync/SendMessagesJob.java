/*
 * Coroutine body that passes a list of messages to the conversation repository's
 * markPhoneNumbersBlocked. It has one step and never suspends, so it runs to completion in a
 * single invokeSuspend call.
 */
package sms.app.messages.app.message.box.message.sync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendMessagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsSyncRepository repository;
    public final List messages;

    public SendMessagesJob(SmsSyncRepository repository, List messages, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.messages = messages;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendMessagesJob(repository, messages, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit as the
        // starting result.
        return ((SendMessagesJob) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a failure, its exception is rethrown here before the repository
        // is touched.
        ResultKt.throwOnFailure(o);
        SmsSyncRepository.getConversationRepository(repository).markPhoneNumbersBlocked(messages);
        return Unit.INSTANCE;
    }
}

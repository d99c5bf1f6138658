package sms.app.messages.app.message.box.message.sync;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.results.ResultUtils;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspending.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Coroutine body that has the conversation repository mark the given messages' phone numbers as
 * blocked. It does no suspending work and always finishes with Unit.
 */
public final class SendMessagesJob extends SuspendLambda implements Function2 {
    public final SmsSyncRepository repository;
    public final List messages;

    public SendMessagesJob(SmsSyncRepository repository, List messages, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.messages = messages;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SendMessagesJob(repository, messages, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SendMessagesJob) create((CoroutineScope) o, (Continuation2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in by the resumed continuation before any work is done.
        ResultUtils.throwOnFailure(o);
        SmsSyncRepository.getConversationRepository(repository).markPhoneNumbersBlocked(messages);
        return Unit.INSTANCE;
    }
}

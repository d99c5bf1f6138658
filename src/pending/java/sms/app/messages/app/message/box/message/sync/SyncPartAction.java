package sms.app.messages.app.message.box.message.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.results.ResultUtils;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuations.Continuation2;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;

/**
 * Coroutine body that saves a single MMS part through the conversation repository. It never
 * suspends.
 */
public final class SyncPartAction extends SuspendLambda implements Function2 {
    public final SmsSyncRepository repository;
    public final MmsPart part;

    public SyncPartAction(SmsSyncRepository smsSyncRepository, MmsPart mmsPart, Continuation2 continuation) {
        super(2, continuation);
        this.repository = smsSyncRepository;
        this.part = mmsPart;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SyncPartAction(this.repository, this.part, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncPartAction) create(obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        SmsSyncRepository.getConversationRepository(this.repository).savePart(this.part);
        return Unit.INSTANCE;
    }
}

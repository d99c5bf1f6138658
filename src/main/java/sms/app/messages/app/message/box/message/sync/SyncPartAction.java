/*
 * Saves one MMS part through the conversation repository inside a coroutine body that returns
 * without suspending. invoke creates a fresh instance per call, holding the same repository and
 * part, and then runs invokeSuspend.
 */
package sms.app.messages.app.message.box.message.sync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;

public final class SyncPartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsSyncRepository repository;
    public final MmsPart part;

    public SyncPartAction(SmsSyncRepository smsSyncRepository, MmsPart mmsPart, Continuation continuation) {
        super(2, continuation);
        this.repository = smsSyncRepository;
        this.part = mmsPart;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored; the same part is carried into the new instance, so each run saves that
        // part.
        return new SyncPartAction(this.repository, this.part, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncPartAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any failure from savePart propagates to the caller instead of being caught here.
        SmsSyncRepository.getConversationRepository(this.repository).savePart(this.part);
        return Unit.INSTANCE;
    }
}

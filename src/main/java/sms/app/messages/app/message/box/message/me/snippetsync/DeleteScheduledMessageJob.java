/*
 * Coroutine body that deletes one scheduled message by id through the repo held by
 * ScheduledMessageManager. It follows the SuspendLambda pattern: create copies the captured
 * manager and id into a fresh instance bound to a new continuation, and invoke builds that
 * instance and runs invokeSuspend, which finishes in one pass without suspending.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepo;

public final class DeleteScheduledMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScheduledMessageManager manager;
    public final long scheduledId;

    public DeleteScheduledMessageJob(ScheduledMessageManager scheduledMessageManagerBillingImpl, long scheduledMessageId, Continuation continuation) {
        super(2, continuation);
        this.manager = scheduledMessageManagerBillingImpl;
        this.scheduledId = scheduledMessageId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteScheduledMessageJob(this.manager, this.scheduledId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke gets its own instance through create, so no state is shared between runs.
        return ((DeleteScheduledMessageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, so the delete is skipped after an error.
        ResultKt.throwOnFailure(obj);
        // The manager's repo field is private, so it is read through the static accessor.
        ScheduledMessageRepo scheduledMessageRepo = ScheduledMessageManager.getScheduledMessageRepo(this.manager);
        scheduledMessageRepo.deleteScheduledMessage(this.scheduledId);
        unit = Unit.INSTANCE;
        return unit;
    }
}

/*
 * Finishes a backup run as a coroutine body: it reads the failure count that the backup work left
 * in a shared IntRef, reports the outcome to a boolean callback, logs any failures and then
 * restarts sync observing on the owning BackupManager. create passes the same IntRef, callback and
 * manager into each new instance, so a run reads the counter as it stands when invokeSuspend
 * executes, not as it was when the lambda was built.
 */
package sms.app.messages.app.message.box.message.me.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import kotlinx.coroutines.CoroutineScope;
public final class BackupCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Boolean, Unit> $callback;
    public final int $failedCount;
    /**
     * Shared mutable counter; only its element is read here, and any value above zero counts as a
     * failed run.
     */
    public final IntRef $state;
    public final BackupManager this$0;

    public BackupCompletion(IntRef state, Function1 callback, int failedCount, BackupManager backupManager, Continuation completion) {
        super(2, completion);
        this.$state = state;
        this.$callback = callback;
        this.$failedCount = failedCount;
        this.this$0 = backupManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BackupCompletion(this.$state, this.$callback, this.$failedCount, this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BackupCompletion) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the callback or sync observing is
        // reached.
        ResultKt.throwOnFailure(result);
        int failures = this.$state.element;
        Function1<Boolean, Unit> function1 = this.$callback;
        // With failures the callback gets false, otherwise it gets true; receivers see one call.
        if (failures > 0) {
            function1.invoke(Boolean.FALSE);
            // The counter comes first in the message and $failedCount second, so element 3 with
            // $failedCount 40 logs "Failed to backup 3/40 messages".
            Logger.log("MessageAppLog", "Failed to backup " + this.$state.element + '/' + this.$failedCount + " messages");
        } else {
            function1.invoke(Boolean.TRUE);
        }
        // Sync observing resumes after every backup, failed or not, and only after the callback
        // call.
        this.this$0.startSyncObserving();
        return Unit.INSTANCE;
    }
}

/*
 * The class form of a suspend lambda: invoke copies itself through create and runs invokeSuspend,
 * which never suspends. The body rethrows a failed start result, then sets a new MaxCountProgress
 * from total and index on the manager's restore progress, read through a static accessor.
 */
package sms.app.messages.app.message.box.message.me.backup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread step of a restore: publishes how far it got (index of the message being written out
 * of the backup's total) on the restore progress.
 */
public final class ThreadSummary extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupManager this$0;
    public final int total;
    public final int index;

    public ThreadSummary(BackupManager backupManager, int total, int index, Continuation completion) {
        super(2, completion);
        this.this$0 = backupManager;
        this.total = total;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThreadSummary(this.this$0, this.total, this.index, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThreadSummary) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Example: built with total 200 and index 50, it publishes 50 of 200; total is the first
        // constructor argument.
        BackupManager.getRestoreProgressOf(this.this$0).setValue(new MaxCountProgress(this.total, this.index));
        return Unit.INSTANCE;
    }
}

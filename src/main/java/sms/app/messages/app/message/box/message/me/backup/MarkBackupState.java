/*
 * Coroutine body that overwrites the manager's restore progress value with a new
 * StoppedProgress(true, 2), so anything observing that progress sees the stopped state. It reads
 * nothing else and does no other work.
 */
package sms.app.messages.app.message.box.message.me.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class MarkBackupState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupManager this$0;

    public MarkBackupState(BackupManager backupManager, Continuation completion) {
        super(2, completion);
        this.this$0 = backupManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MarkBackupState(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarkBackupState) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // setValue replaces the previous progress outright, and each run builds its own
        // StoppedProgress instead of reusing one.
        BackupManager.getRestoreProgressOf(this.this$0).setValue(new StoppedProgress(true, 2));
        return Unit.INSTANCE;
    }
}

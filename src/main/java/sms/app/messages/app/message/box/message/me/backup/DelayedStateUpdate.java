/*
 * Coroutine body that marks the given BackupManager's restore progress as an ActiveState and then
 * posts a DelayedRunnable, built with the manager and 22, to the main thread one second later. It
 * never suspends, so one call to invokeSuspend runs it to completion.
 */
package sms.app.messages.app.message.box.message.me.backup;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.runnables.DelayedRunnable;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class DelayedStateUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final BackupManager backupManager;

    public DelayedStateUpdate(BackupManager backupManager, Continuation continuation2) {
        super(2, continuation2);
        this.backupManager = backupManager;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DelayedStateUpdate(this.backupManager, continuation2);
    }

    @Override 
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        // Each call builds a fresh copy bound to the new continuation and runs it at once.
        return ((DelayedStateUpdate) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any state is touched.
        ResultKt.throwOnFailure(obj);
        BackupManager backupManager = this.backupManager;
        BackupManager.getRestoreProgressOf(backupManager).setValue(new ActiveState());
        // The main looper makes the runnable run on the UI thread, whatever thread this coroutine
        // is on.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(backupManager, 22), 1000L);
        return Unit.INSTANCE;
    }
}

/*
 * The class form of a suspend lambda: invoke builds a copy through create and runs invokeSuspend,
 * which never suspends. The body rethrows a failed start result, then passes the list to the
 * activity's static onItemsLoaded with null as the second argument.
 */
package sms.app.messages.app.message.box.message.me.backup3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * Main-thread step of the restore flow: hands the backup files found on storage to the screen,
 * which lists them or reports that there are none.
 */
public final class BackupStartSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List backups;
    public final BackupActivity activity;

    public BackupStartSuspendLambda(List backups, BackupActivity activity, Continuation continuation) {
        super(2, continuation);
        this.backups = backups;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the list and activity are carried into the copy; the continuation is the new one.
        return new BackupStartSuspendLambda(this.backups, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupStartSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list goes over unchanged; an empty list is passed on, not filtered out here.
        BackupActivity.onItemsLoaded(this.activity, null, this.backups);
        return Unit.INSTANCE;
    }
}

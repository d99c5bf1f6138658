/*
 * Background step of loading the restore list: it picks a source for the backup files, copies them
 * into a new list, and launches BackupStartSuspendLambda on the main scope with that list and the
 * activity. The body never suspends, so invokeSuspend runs from start to end in one call and
 * returns Unit. create makes a fresh instance around the same activity for each run, and invoke
 * chains create with invokeSuspend.
 */
package sms.app.messages.app.message.box.message.me.backup3;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;

public final class RestoreListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupActivity activity;

    public RestoreListCoroutine(BackupActivity backupActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = backupActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreListCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume with a failure result is rethrown here, before any files are read.
        ResultKt.throwOnFailure(obj);
        BackupActivity backupActivity = this.activity;
        // Reads the backup files here, then hands them over on the main scope.
        // With the folder granted (scoped storage) its documents are listed, as restoreBackup opens
        // them by URI.
        String treeUri = backupActivity.getBackupHelper().getAppPreference().getString2("downloadUri");
        // Documents are listed only when scoped storage applies and a non-empty downloadUri is
        // stored; a null or empty value, or no scoped storage, falls back to the plain backup file
        // listing.
        ArrayList list = new ArrayList(CoroutineLauncher.isScopedStorage() && treeUri != null && treeUri.length() != 0
                ? BackupManager.listDocumentBackups(backupActivity.getBackupHelper())
                : BackupManager.listBackupFiles(backupActivity.getBackupHelper()));
        CoroutineLauncher.launch(AppScopes.getMainScope(), null, new BackupStartSuspendLambda(list, backupActivity, null), 3);
        return Unit.INSTANCE;
    }
}

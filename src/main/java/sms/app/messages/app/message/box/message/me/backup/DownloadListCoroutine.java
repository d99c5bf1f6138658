/*
 * Lists the app's backups and hands the list to a caller-supplied callback. With scoped storage
 * and a saved non-empty "downloadUri" tree it lists document backups. In every other case it lists
 * plain backup files. Either way the list is not passed to the callback here: it goes into a
 * NotifyCallback coroutine launched in the ScopeProvider scope.
 */
package sms.app.messages.app.message.box.message.me.backup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
public final class DownloadListCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final BackupManager backupManager;
    /**
     * Receives the finished list only through NotifyCallback, never directly from this class.
     */
    public final Function1 callback;

    public DownloadListCoroutine(BackupManager backupManager, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.backupManager = backupManager;
        this.callback = function1;
    }

    /**
     * Builds a fresh instance per continuation, carrying over the same manager and callback, so
     * each run starts from clean coroutine state.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new DownloadListCoroutine(this.backupManager, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is only cast to CoroutineScope; the body never uses it and is entered
        // with Unit as its result.
        return ((DownloadListCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        String settingsPreference;
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result; the body has no suspension points, so it runs
        // straight through in one call.
        ResultKt.throwOnFailure(object);
        // With scoped storage, backups live under the chosen document tree when one is set
        if (CoroutineLauncher.isScopedStorage()) {
            settingsPreference = this.backupManager.getAppPreference().getString2("downloadUri");
            // Example: with downloadUri null or "" the flag ends up false and control falls
            // through to listBackupFiles below.
            boolean hasDownloadUri = true;
            if (settingsPreference == null || settingsPreference.length() == 0) {
                hasDownloadUri = false;
            }
            if (hasDownloadUri) {
                list = BackupManager.listDocumentBackups(this.backupManager);
                CoroutineLauncher.launch(ScopeProvider.getScope(), null, new NotifyCallback(this.callback, list, null), 3);
                return Unit.INSTANCE;
            }
        }
        // Also reached without scoped storage, whatever downloadUri holds.
        list = BackupManager.listBackupFiles(this.backupManager);
        CoroutineLauncher.launch(ScopeProvider.getScope(), null, new NotifyCallback(this.callback, list, null), 3);
        return Unit.INSTANCE;
    }
}

package sms.app.messages.app.message.box.message.me.backup;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.documents.UriOpener;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
/**
 * Coroutine body that deletes one backup, and filePath is read as a URI or as a file path
 * depending on storage mode.
 */
public final class DownloadFileCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final BackupManager backupManager;
    public final String filePath;

    public DownloadFileCoroutine(BackupManager backupManager, String string, Continuation continuation2) {
        super(2, continuation2);
        this.backupManager = backupManager;
        this.filePath = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        // A fresh instance is built for each start and keeps the same manager and path.
        return new DownloadFileCoroutine(this.backupManager, this.filePath, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DownloadFileCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the delete runs.
        ResultKt.throwOnFailure(object);
        try {
            // With scoped storage and a chosen document tree, the path is a content URI
            if (CoroutineLauncher.isScopedStorage()) {
                String settingsPreference = this.backupManager.getAppPreference().getString2("downloadUri");
                // With scoped storage, a null downloadUri means no tree was chosen, so the
                // file path branch below is used.
                // A non-empty tree means filePath holds a content URI string that was produced by
                // the document listing.
                if (settingsPreference != null && settingsPreference.length() > 0) {
                    Context context = BackupManager.getContext(this.backupManager);
                    Uri uri = Uri.parse(this.filePath);
                    new UriOpener(context, uri).delete();
                    return Unit.INSTANCE;
                }
            }
            // Otherwise filePath is a filesystem path. File.delete reports failure through its
            // return value, and that value is not checked.
            new File(this.filePath).delete();
        }
        catch (Exception exception) {
            // Delete errors are logged and swallowed, so the coroutine always completes with Unit.
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Copies the file at path into the public Downloads folder and reports the outcome with a toast.
 * The target name is the part's name with any directory portion removed; the source file's own
 * name is used instead when that is missing, empty, "." or "..". If the name is already taken, a
 * free "base (n).ext" is chosen. Every outcome launches one of four toast coroutines on the main
 * scope: success or error, each for either the original name or the renamed one.
 * DialogClickHandler starts this on the background scope.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.os.Environment;

import org.apache.commons.io.FilenameUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.files.CollectionUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class SaveApkFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Path of the source file that gets copied.
     */
    public final String path;
    public final MmsPart part;
    public final MmsPartAdapter presenter;

    public SaveApkFileCoroutine(String str, MmsPart mmsPart, MmsPartAdapter mmsPartAdapter, Continuation continuation2) {
        super(2, continuation2);
        this.path = str;
        this.part = mmsPart;
        this.presenter = mmsPartAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        String str = this.path;
        MmsPart mmsPart = this.part;
        MmsPartAdapter mmsPartAdapter = this.presenter;
        return new SaveApkFileCoroutine(str, mmsPart, mmsPartAdapter, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveApkFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        File file = new File(this.path);
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The Downloads directory is created if it is absent, before any target file is built
        // inside it.
        if (!externalStoragePublicDirectory.exists()) {
            externalStoragePublicDirectory.mkdirs();
        }
        String name = this.part.getName();
        if (name != null) {
            // getName strips any directory part, whether separated by "/" or "\", so "a/b/c.apk"
            // becomes "c.apk".
            name = FilenameUtils.getName(name);
        }
        // These names would not name a file, so the copy falls back to the source file's name. For
        // example, a part named ".." stays ".." after getName and falls back.
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = file.getName();
        }
        File file2 = new File(externalStoragePublicDirectory, name);
        boolean exists = file2.exists();
        MmsPartAdapter mmsPartAdapter = this.presenter;
        if (exists) {
            // The name cannot be null here, because the fallback above always replaces a null
            // name.
            Intrinsics.checkNotNull(name);
            // This only checks the adapter for null.
            mmsPartAdapter.getClass();
            String extension = FilenameUtils.getExtension(name);
            String removeExtension = FilenameUtils.removeExtension(name);
            String concat3 = com.facebook.login.OooOOOO.OooO0OO(removeExtension, " (1).", extension);
            int i = 1;
            // Pick the first free "name (n).ext" in the downloads folder
            while (new File(externalStoragePublicDirectory, concat3).exists()) {
                i++;
                concat3 = removeExtension + " (" + i + ")." + extension;
            }
            File file3 = new File(externalStoragePublicDirectory, concat3);
            try {
                // Any exception thrown by the copy is caught below and turned into the
                // renamed-error toast.
                CollectionUtils2.copyTo(file, file3, false, 6);
                // The toast coroutines run on the main scope because they touch the activity.
                CoroutineLauncher.launch(AppDispatchers.getMainScope(), null, new SaveApkRenamedSuccessCoroutine(mmsPartAdapter, null), 3);
            } catch (Exception e) {
                // Only the exception message is logged; the stack trace is not kept.
                Logger.log("TAG", "saveApkFileToStorage:destinationFile " + e.getMessage());
                CoroutineLauncher.launch(AppDispatchers.getMainScope(), null, new SaveApkRenamedErrorCoroutine(mmsPartAdapter, null), 3);
            }
        } else {
            try {
                // No existing file was found at this name, so the copy goes straight to it.
                CollectionUtils2.copyTo(file, file2, false, 6);
                CoroutineLauncher.launch(AppDispatchers.getMainScope(), null, new SaveApkSuccessCoroutine(mmsPartAdapter, null), 3);
            } catch (Exception e2) {
                Logger.log("TAG", "saveApkFileToStorage: " + e2.getMessage());
                // Reports a failed copy to the original name, after logging it.
                CoroutineLauncher.launch(AppDispatchers.getMainScope(), null, new SaveApkErrorCoroutine(mmsPartAdapter, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}

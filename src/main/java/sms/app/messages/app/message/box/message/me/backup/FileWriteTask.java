/*
 * Coroutine body that appends a byte array to the File held in an AdLoadState's element. It opens
 * the file in append mode and closes the stream whether or not the write fails. Any Throwable
 * escapes unchanged and undeclared through sneakyThrow.
 */
package sms.app.messages.app.message.box.message.me.backup;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.ads.AdLoadState;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
public final class FileWriteTask extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    /**
     * The element of this reference must be a File when the task runs, or the cast throws
     * ClassCastException.
     */
    public final AdLoadState fileRef;
    public final byte[] data;

    public FileWriteTask(AdLoadState fileRef, byte[] data, Continuation continuation2) {
        super(2, continuation2);
        this.fileRef = fileRef;
        this.data = data;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FileWriteTask(this.fileRef, this.data, continuation2);
    }

    @Override 
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((FileWriteTask) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // True opens the file in append mode, so existing bytes stay and data goes after them;
            // a missing file is created.
            FileOutputStream fileOutputStream = new FileOutputStream((File) this.fileRef.element, true);
            try {
                fileOutputStream.write(this.data);
            } catch (Throwable e) {
                // Closes the stream and adds any failure from close as a suppressed exception on
                // e, so the write error is the one that is thrown.
                CloseableKt.closeFinally(fileOutputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked I/O exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}

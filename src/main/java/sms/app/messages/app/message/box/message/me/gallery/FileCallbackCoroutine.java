/*
 * Coroutine body that reports a file to a callback. It reads the File held in the holder's element
 * and passes it to the callback if it exists on disk, or null otherwise, then completes with Unit.
 * invoke builds a fresh copy through create before running it, and the callback is called on
 * whatever thread runs the coroutine.
 */
package sms.app.messages.app.message.box.message.me.gallery;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.ads.AdViewHolder;
import kotlinx.coroutines.CoroutineScope;

public final class FileCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdViewHolder holder;
    public final Function1 callback;

    @Override
    public final Object invoke(Object param1Object, Object param1Object1) {
        return ((FileCallbackCoroutine)create((CoroutineScope)param1Object, (Continuation) param1Object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param1Object) {
        CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(param1Object);
        // element is cast to File, so a non-File value throws ClassCastException and a null one
        // throws NullPointerException at exists().
        param1Object = this.holder.element;
        if (!((File)param1Object).exists()) {
            param1Object = null;
        }
        // The callback therefore sees either an existing File or null, never a missing file.
        this.callback.invoke(param1Object);
        return Unit.INSTANCE;
    }

    public FileCallbackCoroutine(Function1 callback, AdViewHolder holder, Continuation param1Continuation) {
        super(2, param1Continuation);
        this.callback = callback;
        this.holder = holder;
    }

    /**
     * Creates a new instance of this coroutine bound to the given completion.
     */
    @Override
    public final Continuation create (
            Object $result, Continuation completion) {
        FileCallbackCoroutine coroutine = new FileCallbackCoroutine(callback, holder, completion);

        return coroutine;
    }
}

/*
 * Inflates layouts through LayoutInflater, taking the context either from a view or passed in
 * directly, and launches plain blocks in a coroutine scope. The class has no state and cannot be
 * instantiated.
 */
package sms.app.messages.app.message.box.message.me.inflater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Inflates a layout with the inflater of a parent view's context, and runs a plain block as a
 * coroutine of the given scope.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Inflates layoutRes with the context of contextView, into root when attachToRoot is true. */
    public static View inflate(View contextView, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, LayoutInflater returns root itself. Otherwise it returns the
        // new view, which takes its layout params from root when root is not null.
        return LayoutInflater.from(contextView.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /** Inflates layoutRes with context, into root when attachToRoot is true. */
    public static View inflate(Context context, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutRes, root, attachToRoot);
    }

    /**
     * Launches {@code block} in {@code scope}, in {@code context} when one is given; {@code unused}
     * is the defaulted-argument slot of the original call.
     */
    public static Job runInBackground(Function0<?> block, CoroutineContext context, CoroutineScope scope, Object unused) {
        // A null context falls back to EmptyCoroutineContext, so the scope's own dispatcher
        // decides the thread. The block starts at once under DEFAULT, its result is discarded, and
        // a failure goes through the scope's normal coroutine error handling.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
                    block.invoke();
                    return Unit.INSTANCE;
                });
    }
}

package sms.app.messages.app.message.box.message.me.o0OOO0Oo;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import sms.app.messages.app.message.box.message.me.o0Oooo.o0000;

/**
 * Standard-library and coroutine builders used by the compiled Kotlin code: lazy values, single
 * element lists and fire-and-forget coroutine launches.
 */
public final class OooO0OO {
    private OooO0OO() {
    }

    /** A synchronized lazy value computed by the initializer on first read. */
    public static o0000 OoooO(Function0 initializer) {
        Lazy lazy = LazyKt.lazy(initializer);
        return new o0000() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    /** An immutable list holding the one element. */
    public static List o000oOoO(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Launches the block in the scope. A null context adds nothing to the scope's context; the
     * last argument is the default mask of the compiled call and is not otherwise used.
     */
    public static Job OoooO0(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultMask) {
        CoroutineContext ctx = context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }
}

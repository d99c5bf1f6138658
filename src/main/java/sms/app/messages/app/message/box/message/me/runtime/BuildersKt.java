/*
 * Starts a coroutine in the given scope through the kotlinx launch, choosing the context from the
 * defaults mask.
 */
package sms.app.messages.app.message.box.message.me.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * launch with Kotlin-style default arguments: bit 1 of {@code defaults} means no extra context
 * was given; the coroutine always starts immediately (CoroutineStart.DEFAULT).
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // For example, defaults 1 or 3 ignores any context passed, and defaults 0 with a non-null
        // context uses it. A null context always falls back to EmptyCoroutineContext.
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return kotlinx.coroutines.BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }
}

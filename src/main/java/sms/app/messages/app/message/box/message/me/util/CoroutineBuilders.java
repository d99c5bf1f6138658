/*
 * A Java entry point that passes the target, context, raw two-argument block and mask straight to
 * CoroutineLauncher.launch and returns its Job. Nothing is checked or changed on the way.
 */
package sms.app.messages.app.message.box.message.me.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

/**
 * Starts compiled suspend blocks; see {@link CoroutineLauncher#launch}.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(Object target, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch(target, context, block, mask);
    }
}

/*
 * Passes a block and its owner, context, extra value and flags unchanged to TaskRunner.runTask,
 * and returns the Job that call creates.
 */
package sms.app.messages.app.message.box.message.me.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

import sms.app.messages.app.message.box.message.me.tasks.TaskRunner;

/**
 * Runs a plain block on a coroutine dispatcher (the default dispatcher when none is given).
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static Job inflate(Function0<?> block, Object owner, CoroutineContext context, Object extra, int flags) {
        // The unchecked cast only widens the result type to Object.
        return TaskRunner.runTask((Function0<Object>) block, owner, context, extra, flags);
    }
}

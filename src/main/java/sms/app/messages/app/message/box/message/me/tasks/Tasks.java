/*
 * Gives callers that pass no scope the shared work scope. It also offers a wrapper that runs a
 * block and turns any thrown exception into a null result, optionally logging a warning.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.dispatch.CoroutineScopes;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Small task helpers: the default background scope and a call that turns a failure into null.
 */
public final class Tasks {
    private static final String TAG = "Tasks";

    private Tasks() {
    }

    /** The scope background jobs run in when no other is given. */
    public static CoroutineScope defaultScope() {
        return CoroutineScopes.workScope();
    }

    /**
     * Runs the block and returns its result, or null when it throws; with logErrors the failure is
     * logged.
     */
    public static Object runSafely(boolean logErrors, Function0 block) {
        // Only Exception is caught, so Errors still reach the caller. A block that returns null
        // looks the same to the caller as one that failed.
        try {
            return block.invoke();
        } catch (Exception e) {
            if (logErrors) {
                Log.w(TAG, "Task failed", e);
            }
            return null;
        }
    }
}

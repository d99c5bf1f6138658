/*
 * Wraps an executor so that a work runner's posted worker runnables go through one indirection;
 * the wrapped executor decides which thread runs them.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import java.util.concurrent.Executor;

/**
 * Runs a task runner's worker runnables on an executor.
 */
public final class RunnerBackend {
    private final Executor executor;

    public RunnerBackend(Executor executor) {
        this.executor = executor;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}

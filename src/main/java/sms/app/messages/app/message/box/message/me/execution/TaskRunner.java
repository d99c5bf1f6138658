/*
 * submit records the runnable in a shared set before handing it to the executor, and a wrapper
 * removes it after run returns. isRunning reads that set under the same lock. The default executor
 * runs one task at a time in submission order.
 */
package sms.app.messages.app.message.box.message.me.execution;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;

/**
 * Runs background work on a single worker thread and keeps the runnables that have not finished,
 * so a failed one can be dropped and submitted again by its owner.
 */
public final class TaskRunner {

    private final Executor executor;

    private final Set<Runnable> running = new LinkedHashSet<>();

    public TaskRunner() {
        this(Executors.newSingleThreadExecutor());
    }

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable runnable) {
        synchronized (running) {
            // Added before execute, so isRunning is already true when submit returns. The set
            // holds each runnable once: if the same one is submitted twice, the first to finish
            // removes it.
            running.add(runnable);
        }
        executor.execute(() -> {
            runnable.run();
            synchronized (running) {
                running.remove(runnable);
            }
        });
    }

    public boolean isRunning(Runnable runnable) {
        synchronized (running) {
            return running.contains(runnable);
        }
    }

    /** A failed runnable is no longer counted as running. */
    public static Unit handleFailure(TaskRunner runner, Runnable runnable) {
        // If run throws, the removal in submit's wrapper is skipped, so the runnable stays in the
        // set until this is called.
        synchronized (runner.running) {
            runner.running.remove(runnable);
        }
        return Unit.INSTANCE;
    }
}

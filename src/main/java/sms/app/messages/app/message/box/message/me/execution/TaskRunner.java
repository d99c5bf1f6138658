package sms.app.messages.app.message.box.message.me.execution;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * Runs posted tasks one after another on an executor; a task that fails is dropped and the next
 * one starts.
 */
public final class TaskRunner {
    private final Executor executor;
    private final Deque<Runnable> queue = new ArrayDeque<>();
    private Runnable active;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public synchronized void post(Runnable task) {
        queue.add(task);
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = queue.poll();
        if (active != null) {
            final Runnable task = active;
            executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    synchronized (TaskRunner.this) {
                        if (active == task) {
                            scheduleNext();
                        }
                    }
                }
            });
        }
    }

    /** After a failure of the task, goes on with the next queued one. */
    public static Unit handleFailure(TaskRunner runner, Runnable failed) {
        synchronized (runner) {
            runner.queue.remove(failed);
            if (runner.active == failed) {
                runner.scheduleNext();
            }
        }
        return Unit.INSTANCE;
    }
}

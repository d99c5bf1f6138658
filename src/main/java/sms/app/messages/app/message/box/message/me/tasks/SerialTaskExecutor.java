/*
 * Keeps a FIFO of pending ExecutorTasks. enqueue starts a task only when none is current, and each
 * task's finish callback clears current and polls the next. The fields are not synchronized;
 * notifyTaskFinished arrives from onPostExecute, which AsyncTask runs on the main thread.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/* Runs queued tasks one at a time on a single worker thread. */
public final class SerialTaskExecutor implements TaskQueueOwner {
    /**
     * Null means idle, so the next enqueue starts its task at once.
     */
    private ExecutorTask current = null;
    private final ArrayDeque<ExecutorTask> pending = new ArrayDeque<>();
    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    /**
     * Core and maximum size are both one, with an unbounded queue, so submissions are not
     * rejected.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);

    public final void enqueue(ExecutorTask task) {
        // Must come before execution so that the task's finish callback can reach this executor.
        task.setExecutor(this);
        this.pending.add(task);
        if (this.current == null) {
            runNext();
        }
    }

    public final void notifyTaskFinished() {
        this.current = null;
        runNext();
    }

    public final void runNext() {
        ExecutorTask task = this.pending.poll();
        // Set even when poll returns null, which marks the executor idle.
        this.current = task;
        if (task != null) {
            // AsyncTask throws IllegalStateException if the same task instance is executed twice,
            // so each enqueue needs a new task.
            task.executeOnExecutor(this.executor);
        }
    }
}

/*
 * Queues tasks and starts them one at a time. execute adds a task and starts it if none is
 * running; each finished task calls onCurrentFinished, which starts the next.
 */
package sms.app.messages.app.message.box.message.me.task2;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one at a time on a single worker thread.
public final class SerialExecutor implements TaskHost {
    private final ArrayDeque<QueueTask> pending = new ArrayDeque<>();
    private QueueTask current = null;
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    /**
     * One core thread and one maximum thread, so task bodies run one after another.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue);

    public final void onCurrentFinished() {
        current = null;
        runNext();
    }

    public final void runNext() {
        // An empty queue leaves current null, so the next execute starts its task at once.
        if ((current = pending.poll()) != null) {
            current.executeOnExecutor(executor);
        }
    }

    public final void execute(QueueTask task) {
        task.setOwner(this);
        pending.add(task);
        if (current == null) {
            runNext();
        }
    }
}

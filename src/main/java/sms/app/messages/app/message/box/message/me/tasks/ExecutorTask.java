/*
 * Base AsyncTask for tasks run by SerialTaskExecutor. When the result reaches onPostExecute on the
 * main thread, notifyListeners tells the executor that the task finished, so the next queued task
 * can start. The executor must be set through setExecutor before this, or the finish signal is
 * dropped and the queue stalls.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import android.os.AsyncTask;

import sms.app.messages.app.message.box.message.me.taskhost.TaskHost;

public abstract class ExecutorTask extends AsyncTask {
    private TaskQueueOwner queue;
    public final TaskHost host;

    public ExecutorTask(TaskHost taskHost) {
        this.host = taskHost;
    }

    public void notifyListeners(String str) {
        // Stays null unless setExecutor ran; then the finish is not reported anywhere.
        TaskQueueOwner owner = this.queue;
        if (owner != null) {
            ((SerialTaskExecutor) owner).notifyTaskFinished();
        }
    }

    public final void setExecutor(SerialTaskExecutor executor) {
        this.queue = executor;
    }

    @Override
    public void onPostExecute(Object obj) {
        notifyListeners((String) obj);
    }
}

/*
 * AsyncTask that runs in a SerialExecutor queue and holds the sender it works on. When it
 * finishes, it reports to its owner so the next task can start.
 */
package sms.app.messages.app.message.box.message.me.task2;

import android.os.AsyncTask;

import sms.app.messages.app.message.box.message.me.viewability.SessionEventSender;

public abstract class QueueTask extends AsyncTask {
    private TaskHost owner;
    public final SessionEventSender context;

    public QueueTask(SessionEventSender context) {
        this.context = context;
    }

    // Lets the owning executor start the next queued task.
    public void onTaskFinished(String result) {
        TaskHost host = this.owner;
        // A task run without setOwner finishes without releasing any executor.
        if (host != null) {
            ((SerialExecutor) host).onCurrentFinished();
        }
    }

    public final void setOwner(SerialExecutor host) {
        this.owner = host;
    }

    @Override
    public void onPostExecute(Object obj) {
        // doInBackground must return a String or null, because the result is cast here.
        onTaskFinished((String) obj);
    }
}

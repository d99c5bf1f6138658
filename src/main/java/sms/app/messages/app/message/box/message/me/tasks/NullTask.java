/*
 * Task whose background work calls host.update(null) and returns null; ExecutorTask passes that
 * result on to release the executor.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import sms.app.messages.app.message.box.message.me.taskhost.TaskHost;

public final class NullTask extends ExecutorTask {
    @Override
    public final Object doInBackground(Object[] objArr) {
        this.host.update(null);
        return null;
    }

    public NullTask(TaskHost taskHost) {
        super(taskHost);
    }
}

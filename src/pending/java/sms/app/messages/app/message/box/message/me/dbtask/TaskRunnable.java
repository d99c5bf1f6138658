/*
 * Runnable that forwards to one of two static TaskTarget methods, chosen by the mode given at
 * construction.
 */
package sms.app.messages.app.message.box.message.me.dbtask;

public final class TaskRunnable implements Runnable {
    
    public final TaskTarget target;
    public final int mode;
    
    public TaskRunnable(TaskTarget backupExecutorTaskTarget, int i) {
        this.mode = i;
        this.target = backupExecutorTaskTarget;
    }
    
    @Override
    public final void run() {
        TaskTarget backupExecutorTaskTarget = target;
        // Mode 0 calls runFirst with the stored target; any other mode, such as 1, calls
        // runSecond.
        switch (mode) {
            case 0:
                TaskTarget.runFirst(backupExecutorTaskTarget);
                return;
            default:
                TaskTarget.runSecond(backupExecutorTaskTarget);
                return;
        }
    }
}

/*
 * Dispatches one delayed step by kind to the code that owns its target, casting the target to the
 * owner's type.
 */
package sms.app.messages.app.message.box.message.me.runnables;

import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.backup.IdleState;
import sms.app.messages.app.message.box.message.me.util2.DelayedRunner;

/**
 * One Runnable for the delayed main-thread steps; kind picks the step and target is what it acts
 * on. 13: a DelayedRunner's timer fired (the runner re-arms and runs its task). 22: the message
 * sync after a restore settled, so the restore progress goes back to idle.
 */
public final class DelayedRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                // The target must be a DelayedRunner, or the cast throws ClassCastException.
                DelayedRunner.onDelayFinished((DelayedRunner) target);
                break;
            case 22:
                // The target must be a BackupManager; a new IdleState instance is stored each time
                // this runs.
                BackupManager.getRestoreProgressOf((BackupManager) target).setValue(new IdleState());
                break;
            default:
                // Unknown kinds do nothing, so a wrong kind passes silently instead of throwing.
                break;
        }
    }
}

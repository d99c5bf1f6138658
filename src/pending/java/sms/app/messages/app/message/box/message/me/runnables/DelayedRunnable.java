package sms.app.messages.app.message.box.message.me.runnables;

import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.backup.IdleState;
import sms.app.messages.app.message.box.message.me.util2.DelayedRunner;

/**
 * Posted tasks, chosen by kind: 13 fires one tick of a repeating DelayedRunner; 22 returns the
 * backup manager's restore progress to idle once the short "active" display is over.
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
                DelayedRunner.onDelayFinished((DelayedRunner) target);
                return;
            case 22:
                BackupManager.getRestoreProgressLiveData((BackupManager) target).setValue(new IdleState());
                return;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}

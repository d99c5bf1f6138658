/*
 * Runs a confirm-dialog action chosen by an int kind, with two untyped arguments whose meaning
 * depends on that kind. For kind 8, first must be the BackupActivity and second its BackupBinding;
 * any other kind throws IllegalStateException when invoked.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.binding.BackupBinding;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * Confirm-dialog actions chosen by kind; kind 8 stops the running restore of the backup screen.
 */
public final class DialogActionCallback implements Function0<Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    public DialogActionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        // The restore is asked to stop before its views are hidden; a wrong argument type fails
        // here with ClassCastException.
        if (kind == 8) {
            BackupActivity activity = (BackupActivity) first;
            activity.getBackupHelper().requestStop();
            BackupBinding binding = (BackupBinding) second;
            binding.showRestoreStopped();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown dialog action " + kind);
    }
}

/*
 * Holds the backup screen's root, restore progress and stop button views, and hides the last two
 * together once a restore is stopped.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

/**
 * Views of the backup screen's restore progress row.
 */
public final class BackupBinding {
    public final View root;
    public final View restoreProgress;
    public final View stopRestore;

    public BackupBinding(View root, View restoreProgress, View stopRestore) {
        this.root = root;
        this.restoreProgress = restoreProgress;
        this.stopRestore = stopRestore;
    }

    /** Hides the restore progress and its stop button once the restore was stopped. */
    public void showRestoreStopped() {
        // GONE rather than INVISIBLE, so the row gives up its space in the layout.
        restoreProgress.setVisibility(View.GONE);
        stopRestore.setVisibility(View.GONE);
    }
}

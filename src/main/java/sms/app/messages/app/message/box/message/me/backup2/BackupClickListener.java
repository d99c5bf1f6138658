/*
 * Click handler that BackupListAdapter attaches to each backup row, once per tappable view. It
 * stores the adapter, the row's BackupFile and a kind. On click, kind 0 goes to the adapter's
 * delete callback and every other kind goes to its selection callback.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;

public final class BackupClickListener implements View.OnClickListener {
    public final BackupListAdapter adapter;
    public final BackupFile backup;
    public final int kind;

    public BackupClickListener(BackupListAdapter backupListAdapter, BackupFile backupFile, int i) {
        this.kind = i;
        this.adapter = backupListAdapter;
        this.backup = backupFile;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BackupListAdapter.onBindViewHolder$lambda$3$lambda$0(this.adapter, this.backup);
                return;
            default:
                BackupListAdapter.onBindViewHolder$lambda$3$lambda$2(this.adapter, this.backup);
                return;
        }
    }
}

/*
 * Holds the TextPairBinding for one backup row. The binding's root becomes the holder's item view,
 * and BackupListAdapter reads the child views back through getBinding.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.TextPairBinding;

public final class BackupViewHolder extends RecyclerView.ViewHolder {
    private final TextPairBinding binding;

    public BackupViewHolder(TextPairBinding textPairBinding) {
        super(textPairBinding.getRoot());
        this.binding = textPairBinding;
    }

    public final TextPairBinding getBinding() {
        return this.binding;
    }
}

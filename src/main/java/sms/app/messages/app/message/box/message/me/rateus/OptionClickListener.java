/*
 * Click listener for ExitDialog options. Action code 0 calls onPlayGameClicked, every other code
 * calls onExitClicked, and the clicked view is ignored.
 */
package sms.app.messages.app.message.box.message.me.rateus;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;

    public final ExitDialog owner;

    public OptionClickListener(ExitDialog dialog, int i) {
        this.action = i;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        int actionCode = this.action;
        final ExitDialog dialog = this.owner;
        if (actionCode != 0) {
            ExitDialog.onExitClicked(dialog);
        } else {
            ExitDialog.onPlayGameClicked(dialog);
        }
    }
}

/*
 * Dispatches a click on the default SMS dialog by mode: 0 calls onLottieClick and any other value
 * calls onButtonClick, and both of those invoke the dialog's callback.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final DefaultSmsDialog dialog;

    public DialogClickListener(DefaultSmsDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DefaultSmsDialog.onLottieClick(dialog);
                return;
            default:
                DefaultSmsDialog.onButtonClick(dialog);
                return;
        }
    }
}

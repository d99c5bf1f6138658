/*
 * Dialog button listener that dismisses the dialog, whatever kind it carries.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.content.DialogInterface;

/**
 * Negative button of the app's confirmation dialogs: closes the dialog and does nothing else. The
 * kind only tells the dialogs that use it apart.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neither kind nor the button id which is read here, so every instance behaves the same.
        dialog.dismiss();
    }
}

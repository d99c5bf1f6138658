/*
 * onClick cancels the dialog whatever button was pressed, so the dialog's cancel listener runs.
 * Neither which nor kind affects the click.
 */
package sms.app.messages.app.message.box.message.me.buttons;

import android.content.DialogInterface;

/**
 * Button listener that closes its dialog as cancelled; kind tells the dialogs that use it apart.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

/*
 * Dialog button listener that dismisses an optional target dialog and then the dialog whose button
 * was pressed.
 */
package com.facebook.login;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Button listener that dismisses the given dialog (which may be another dialog than the one whose
 * button was pressed) and then the pressed one; kind tells the dialogs that use it apart.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    private final Dialog target;
    /**
     * Public and never read by onClick.
     */
    public final int kind;

    public DismissDialogClickListener(Dialog target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With a null target, only the pressed dialog is dismissed.
        if (target != null) {
            target.dismiss();
        }
        dialog.dismiss();
    }
}

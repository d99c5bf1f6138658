/*
 * Dialog click listener built with a field object and a kind number. A click dismisses the dialog
 * only when kind is 4, and does nothing for any other kind, whichever button was pressed.
 */
package com.facebook.login;

import android.content.DialogInterface;

/**
 * Dialog button listener of the app's field dialogs (kept in this package by the app's build);
 * kind picks the button. Kind 4 is the neutral Cancel button of a text field dialog: it closes
 * the dialog and leaves the stored value (named by the field's hint) unchanged.
 */
public final class R7N8DF4OVS implements DialogInterface.OnClickListener {
    private final Object field;
    private final int kind;

    public R7N8DF4OVS(Object field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 4) {
            dialog.dismiss();
        }
    }
}

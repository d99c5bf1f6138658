/*
 * Thin wrapper over an AppCompat AlertDialog that forwards show, dismiss and view lookup.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A built alert dialog: shown on demand; its views can be looked up once it is shown.
 */
public final class AppDialog {
    private final AlertDialog dialog;

    AppDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public <T extends View> T findViewById(int id) {
        // The caller chooses the return type, so a wrong T fails with ClassCastException at the
        // call site, and an absent id gives null.
        return dialog.findViewById(id);
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}

/*
 * Save-button handler for SignatureDialog. It keeps the dialog, result callback, activity and hint
 * from construction and hands them to SignatureDialog.saveInput on click.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;

public final class SaveClickListener implements DialogInterface.OnClickListener {
    public final SignatureDialog dialog;
    public final Function1 listener;
    public final Activity activity;
    public final String hint;

    public SaveClickListener(SignatureDialog signatureDialog, Function1 function1, MessageBaseActivity messageBaseActivity, String str) {
        this.dialog = signatureDialog;
        this.listener = function1;
        this.activity = messageBaseActivity;
        this.hint = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button id is ignored. saveInput trims the field text, passes it to the
        // callback and may log a save event.
        SignatureDialog.saveInput(this.dialog, this.listener, this.activity, this.hint);
    }
}

/*
 * Tints the three buttons of a SignatureDialog with the app theme color when the dialog is shown,
 * resolving the color through the activity it was built with. SignatureDialog registers it as its
 * show listener, so the colors are applied in the show callback rather than at construction.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.alertdialog.Dialog2;
import sms.app.messages.app.message.box.message.me.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FieldDialogShowListener implements DialogInterface.OnShowListener {
    public final SignatureDialog dialog;
    public final Activity hostActivity;

    public FieldDialogShowListener(SignatureDialog signatureDialog, MessageBaseActivity messageBaseActivity) {
        this.dialog = signatureDialog;
        this.hostActivity = messageBaseActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Dialog2 dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Activity hostActivity = this.hostActivity;
        Intrinsics.checkNotNullParameter(hostActivity, "$context");
        // The ids -1, -2 and -3 are DialogInterface's positive, negative and neutral buttons,
        // which SignatureDialog labels save, delete and cancel.
        dialog.getButton(-1).setTextColor(ContextCompat.getColor(hostActivity, R.color.color_app_theme));
        dialog.getButton(-2).setTextColor(ContextCompat.getColor(hostActivity, R.color.color_app_theme));
        dialog.getButton(-3).setTextColor(ContextCompat.getColor(hostActivity, R.color.color_app_theme));
    }
}

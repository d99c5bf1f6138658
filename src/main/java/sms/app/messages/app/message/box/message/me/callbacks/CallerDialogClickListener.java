/*
 * Handles the clicks of a two-step confirmation flow for one caller setting on the settings
 * screen. Case 0 dismisses its dialog and builds a confirmation dialog. That dialog's negative
 * button gets a case 2 listener, which turns the setting off, and its positive button a case 3
 * listener, which turns it on. Case 1 turns the setting on with no second step. Every case except
 * 0 calls updateSetting for settingIndex and then dismisses the dialog it holds. The four-argument
 * constructor takes the case index last, and the three-argument one fixes it at 0.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.view.View;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.DialogCallerBinding;
import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CallerDialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final CallerSettingActivity activity;
    /**
     * Setting passed unchanged to updateSetting and to both listeners created in case 0.
     */
    public final int settingIndex;
    /**
     * Dialog this listener dismisses; in case 0 it is the dialog being replaced by the
     * confirmation.
     */
    public final AlertDialog dialog;

    public CallerDialogClickListener(CallerSettingActivity callerSettingActivity, int i, AlertDialog dialog2, int i2) {
        this.caseIndex = i2;
        this.activity = callerSettingActivity;
        this.settingIndex = i;
        this.dialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        int i2 = this.settingIndex;
        Dialog dialog = this.dialog;
        CallerSettingActivity callerSettingActivity = this.activity;
        switch (i) {
            case 0:
                // Closes the current dialog and asks for confirmation
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                dialog.dismiss();
                DialogCallerBinding binding = DialogCallerBinding.inflate(callerSettingActivity.getLayoutInflater());
                AlertDialog confirmDialog = new AlertDialog.Builder(callerSettingActivity).setView(binding.getRoot()).create();
                Intrinsics.checkNotNullExpressionValue(confirmDialog, "create(...)");
                String string = callerSettingActivity.getResources().getString(R.string.callercad_confirmDialogTitle);
                binding.titleText.setText(string);
                String string2 = callerSettingActivity.getResources().getString(R.string.callercad_confirmDialogDescription);
                binding.descriptionText.setText(string2);
                // Both new listeners hold confirmDialog, so either button closes the confirmation
                // after updating; index 3 is handled by the default branch.
                CallerDialogClickListener callerDialogClickListener = new CallerDialogClickListener(callerSettingActivity, i2, confirmDialog, 2);
                binding.negativeButton.setOnClickListener(callerDialogClickListener);
                CallerDialogClickListener callerDialogClickListener2 = new CallerDialogClickListener(callerSettingActivity, i2, confirmDialog, 3);
                binding.positiveButton.setOnClickListener(callerDialogClickListener2);
                confirmDialog.show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Enables the setting directly, before dismissing, without a confirmation step.
                callerSettingActivity.updateSetting(i2, true);
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callerSettingActivity.updateSetting(i2, false);
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callerSettingActivity.updateSetting(i2, true);
                dialog.dismiss();
                return;
        }
    }

    /**
     * Shortcut for the first step: the case index is fixed at 0, and the dialog comes first in the
     * argument order.
     */
    public CallerDialogClickListener(AlertDialog dialog2, CallerSettingActivity callerSettingActivity, int i) {
        this.caseIndex = 0;
        this.dialog = dialog2;
        this.activity = callerSettingActivity;
        this.settingIndex = i;
    }
}

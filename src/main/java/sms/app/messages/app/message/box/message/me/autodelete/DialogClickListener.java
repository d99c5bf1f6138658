/*
 * Dialog button listener that sends a click to one of three SettingsViewModelFactory handlers,
 * chosen by an action code fixed at construction. Code 0 calls onPositiveClicked, 1 calls
 * onNegativeClicked, and any other value calls onNeutralClicked. The dialog and button-index
 * arguments that Android passes are ignored.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewmodel.SettingsViewModelFactory;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public final SettingsViewModelFactory owner;

    public DialogClickListener(SettingsViewModelFactory settingsViewModelFactory, int i) {
        this.action = i;
        this.owner = settingsViewModelFactory;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int actionCode = this.action;
        final SettingsViewModelFactory settingsViewModelFactory = owner;
        switch (actionCode) {
            case 0:
                // Only this branch null-checks the owner before the call; the other branches hand
                // it to static helpers.
                Intrinsics.checkNotNullParameter(settingsViewModelFactory, "this$0");
                settingsViewModelFactory.onPositiveClicked();
                return;
            case 1:
                SettingsViewModelFactory.onNegativeClicked(settingsViewModelFactory);
                return;
            default:
                SettingsViewModelFactory.onNeutralClicked(settingsViewModelFactory);
                return;
        }
    }
}

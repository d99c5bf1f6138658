/*
 * View click listener that passes a fixed number of days to
 * SettingsViewModelFactory.selectDuration, chosen by the action code given at construction. Code 0
 * selects 1 day, 1 selects 7, 2 selects 30, and any other code selects 365, so an unexpected code
 * quietly picks a year. The clicked view is never read.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewmodel.SettingsViewModelFactory;

public final class DurationClickListener implements View.OnClickListener {
    public final int action;

    public final SettingsViewModelFactory owner;

    public DurationClickListener(SettingsViewModelFactory settingsViewModelFactory, int i) {
        this.action = i;
        this.owner = settingsViewModelFactory;
    }

    @Override
    public final void onClick(View view) {
        int actionCode = this.action;
        final SettingsViewModelFactory settingsViewModelFactory = owner;
        // Each duration option needs its own listener instance, because only the stored code tells
        // the options apart.
        switch (actionCode) {
            case 0:
                Intrinsics.checkNotNullParameter(settingsViewModelFactory, "this$0");
                settingsViewModelFactory.selectDuration(1);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(settingsViewModelFactory, "this$0");
                settingsViewModelFactory.selectDuration(7);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(settingsViewModelFactory, "this$0");
                settingsViewModelFactory.selectDuration(30);
                return;
            default:
                // The default branch also catches negative codes and codes above 2.
                Intrinsics.checkNotNullParameter(settingsViewModelFactory, "this$0");
                settingsViewModelFactory.selectDuration(365);
                return;
        }
    }
}

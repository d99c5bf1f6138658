/*
 * A callback for the settings screen whose result depends on its index. Indexes 0 and 1 launch the
 * check-completion and clear-loading coroutines on ScopeProvider's scope and return Unit. Indexes
 * 2 to 5 build and return objects: a view-model factory, a signature dialog, and two values from
 * SettingsActivity. Any other index leaves the screen toward HomeActivity. Callers must know which
 * index they built, since the return value is sometimes Unit and sometimes a created object.
 */
package sms.app.messages.app.message.box.message.me.settings;

import android.content.Intent;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.viewmodel.SettingsViewModelFactory;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.dialogs.SignatureDialog;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

// The index selects which of the settings screen's callbacks this instance runs.
public final class SettingsLambda implements Function0 {
    public final SettingsActivity activity;
    public final int index;

    public SettingsLambda(SettingsActivity settingsActivity, int i) {
        this.index = i;
        this.activity = settingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        SettingsActivity activity = this.activity;
        switch (i) {
            case 0:
                // The coroutine is launched and not awaited, so this returns before the state
                // check runs.
                CoroutineLauncher.launch(ScopeProvider.getScope(), null, new CheckCompletionLambda(activity, null), 3);
                return unit;
            case 1:
                CoroutineLauncher.launch(ScopeProvider.getScope(), null, new ClearLoadingLambda(activity, null), 3);
                return unit;
            case 2:
                AppPreferences preferences = activity.getAppPreferences();
                // The two handlers with indexes 3 and 4 are wired into the factory as its action
                // callbacks.
                return new SettingsViewModelFactory(activity, preferences, new SettingsActionHandler(activity, 3), new SettingsActionHandler(activity, 4));
            case 3:
                Resources resources = activity.getResources();
                // The hint text comes from resources, and the dialog reports back through the
                // handler with index 13.
                return new SignatureDialog(activity, "", resources.getString(R.string.settings_signature_hint), new SettingsActionHandler(activity, 13));
            case 4:
                return SettingsActivity.createLazyValue(activity);
            case 5:
                return SettingsActivity.createOtherLazyValue(activity);
            default:
                // When a HomeActivity is already running, finishing this screen is enough.
                // Otherwise a new HomeActivity is started and this screen stays open.
                if (ActivityNavigator.isHomeActivityRunning(activity)) {
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity, HomeActivity.class), null);
                }
                return unit;
        }
    }
}

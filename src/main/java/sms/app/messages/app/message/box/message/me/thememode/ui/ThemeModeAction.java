/*
 * Function0 standing for five no-argument callbacks on a ThemeModeActivity, chosen by index.
 * Indexes 0 to 3 return whatever the activity's static factory methods build: the binding, the
 * preferences, the from-source value and the initial theme mode. Any other index finishes the
 * activity.
 */
package sms.app.messages.app.message.box.message.me.thememode.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity;

public final class ThemeModeAction implements Function0 {
    public final int action;

    public final ThemeModeActivity activity;

    public ThemeModeAction(ThemeModeActivity themeModeActivity, int i) {
        this.action = i;
        this.activity = themeModeActivity;
    }

    // The action index picks which of the activity's callbacks runs.
    @Override
    public final Object invoke() {
        int i = this.action;
        ThemeModeActivity themeModeActivity = this.activity;
        switch (i) {
            case 0:
                return ThemeModeActivity.createBinding(themeModeActivity);
            case 1:
                return ThemeModeActivity.createPreferences(themeModeActivity);
            case 2:
                return ThemeModeActivity.createFromSource(themeModeActivity);
            case 3:
                return ThemeModeActivity.createInitialThemeMode(themeModeActivity);
            // Covers every index outside 0 to 3, for example 4 or -1, and returns Unit after
            // finishing.
            default:
                Intrinsics.checkNotNullParameter(themeModeActivity, "this$0");
                themeModeActivity.finish();
                return Unit.INSTANCE;
        }
    }
}

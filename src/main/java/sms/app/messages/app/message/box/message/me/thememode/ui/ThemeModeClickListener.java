/*
 * Click handler shared by the theme-mode screen's buttons, which are told apart by the index given
 * at construction. For indexes 0, 1 and 2, the same number is logged, stored under "themeMode" and
 * applied, so the saved preference and the applied mode always agree. Any other index goes to the
 * activity's back handling.
 */
package sms.app.messages.app.message.box.message.me.thememode.ui;

import android.os.Bundle;
import android.view.View;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity;

public final class ThemeModeClickListener implements View.OnClickListener {
    public final int action;

    public final ThemeModeActivity activity;

    public ThemeModeClickListener(ThemeModeActivity themeModeActivity, int i) {
        this.action = i;
        this.activity = themeModeActivity;
    }

    // Cases 0-2 log, store and apply the system, day or night mode.
    @Override
    public final void onClick(View view) {
        int i = this.action;
        ThemeModeActivity themeModeActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ThemeModeActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(themeModeActivity, "this$0");
                // Each event carries the activity's getFromSource() value under the key "from".
                Bundle bundle = new Bundle();
                bundle.putString("from", themeModeActivity.getFromSource());
                Analytics.logEvent(bundle, "theme_mode_change_system");
                // Here putInt takes the value first and the key second. The value is stored before
                // it is applied, so it stays saved even if applying it throws.
                themeModeActivity.getPreferences().putInt(0, "themeMode");
                themeModeActivity.applyThemeMode(0);
                return;
            case 1:
                int i3 = ThemeModeActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(themeModeActivity, "this$0");
                Bundle bundle2 = new Bundle();
                bundle2.putString("from", themeModeActivity.getFromSource());
                Analytics.logEvent(bundle2, "theme_mode_change_day");
                // For example, the day button is built with index 1, so it stores 1 and applies 1.
                themeModeActivity.getPreferences().putInt(1, "themeMode");
                themeModeActivity.applyThemeMode(1);
                return;
            case 2:
                int i4 = ThemeModeActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(themeModeActivity, "this$0");
                Bundle bundle3 = new Bundle();
                bundle3.putString("from", themeModeActivity.getFromSource());
                Analytics.logEvent(bundle3, "theme_mode_change_night");
                themeModeActivity.getPreferences().putInt(2, "themeMode");
                themeModeActivity.applyThemeMode(2);
                return;
            // Index 3 or any other value outside 0 to 2 only triggers back navigation; nothing is
            // logged or stored.
            default:
                ThemeModeActivity.onBackClick(themeModeActivity);
                return;
        }
    }
}

/*
 * Routes a view click to one of two AppLanguageActivity handlers, chosen by the integer passed at
 * construction. One class serves both actions, so the kind fixed in the constructor decides what
 * every click on this listener does for its whole life.
 */
package sms.app.messages.app.message.box.message.me.applanguage;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;

public final class AppLanguageClickListener implements android.view.View.OnClickListener {
    // Selects which click action is performed
    public final int kind;
    public final AppLanguageActivity activity;

    public AppLanguageClickListener(AppLanguageActivity appLanguageActivity, int i) {
        this.kind = i;
        this.activity = appLanguageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AppLanguageActivity appLanguageActivity = this.activity;
        // Kind 0 runs onPrimaryClick; every other value, not just 1, falls through to the static
        // onSecondaryClick.
        switch (i) {
            case 0:
                int i2 = AppLanguageActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(appLanguageActivity, "this$0");
                appLanguageActivity.onPrimaryClick();
                return;
            default:
                AppLanguageActivity.onSecondaryClick(appLanguageActivity);
                return;
        }
    }
}

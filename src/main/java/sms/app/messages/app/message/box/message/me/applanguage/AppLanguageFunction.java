/*
 * Function0 that yields one of two lazily initialized values for an AppLanguageActivity, chosen by
 * the integer kind given to the constructor; each invoke call delegates to a static factory on the
 * activity.
 */
package sms.app.messages.app.message.box.message.me.applanguage;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;

public final class AppLanguageFunction implements Function0 {
    // Selects which activity value this function produces
    public final int kind;
    public final AppLanguageActivity activity;

    public AppLanguageFunction(AppLanguageActivity appLanguageActivity, int i) {
        this.kind = i;
        this.activity = appLanguageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        AppLanguageActivity appLanguageActivity = this.activity;
        // Kind 0 yields lazyInitPrimary's result; any other kind yields lazyInitSecondary's.
        switch (i) {
            case 0:
                return AppLanguageActivity.lazyInitPrimary(appLanguageActivity);
            default:
                return AppLanguageActivity.lazyInitSecondary(appLanguageActivity);
        }
    }
}

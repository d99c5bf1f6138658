/*
 * Runs one of two actions on an activity as a no-argument Kotlin function, chosen by the int
 * passed at construction. Kind 0 asks the application to show its app-open ad and returns Unit, or
 * null when the application is not an AppOpenApplication. Every other kind opens the subscription
 * plans screen and returns Unit. PaywallCountDownTimer takes an instance as its ready callback.
 */
package sms.app.messages.app.message.box.message.me.activitysupport;

import android.app.Activity;
import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.common.SplashSupportKt;
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication;
import sms.app.messages.app.message.box.message.me.listeners.NoOpShowListener;

public final class ActivityListener implements Function0 {
    /**
     * Selects the branch in invoke: only 0 shows the ad, so 1, -1 or any other value opens the
     * paywall.
     */
    public final int kind;
    public final Activity activity;

    public ActivityListener(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Activity activity = this.activity;
        switch (i) {
            case 0: {
                // Shows the app-open ad; yields null when the application cannot show one
                int defaultValue = MessageBaseActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Application application = activity.getApplication();
                // The cast is guarded, so an application of another type skips the ad instead of
                // throwing.
                AppOpenApplication appOpenApplication2 = application instanceof AppOpenApplication ? (AppOpenApplication) application : null;
                Unit unit = null;
                if (appOpenApplication2 != null) {
                    NoOpShowListener listener = new NoOpShowListener(1);
                    int noFlags = AppOpenApplication.NO_FLAGS;
                    appOpenApplication2.showAppOpenAd(activity, false, listener);
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default:
                // Throws if the activity is null, before the paywall call ever sees it.
                Intrinsics.checkNotNullParameter(activity, "$this_callPaywall");
                SplashSupportKt.showSubscriptionPlans(activity);
                return Unit.INSTANCE;
        }
    }
}

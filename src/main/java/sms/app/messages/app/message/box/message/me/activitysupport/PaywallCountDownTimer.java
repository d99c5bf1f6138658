/*
 * Polls for an app-open ad about once a second during the countdown and runs the ready callback
 * when one is available. A tick that finds no ad asks the application to load one. A tick that
 * finds an ad invokes the callback, then cancels and clears the timer that the activity stores
 * through MessageBaseActivity's static accessors. onFinish makes one last availability check and
 * clears the stored timer either way.
 */
package sms.app.messages.app.message.box.message.me.activitysupport;

import android.app.Activity;
import android.app.Application;
import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication;

// Waits up to seven seconds for an app-open ad, loading it on each tick until it is available
public final class PaywallCountDownTimer extends CountDownTimer {
    public final Activity activity;
    public final MessageBaseActivity baseActivity;
    public final Function0 onReady;

    public PaywallCountDownTimer(Activity activity, ActivityListener onReady, MessageBaseActivity baseActivity) {
        super(7000L, 1000L);
        this.activity = activity;
        this.onReady = onReady;
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onFinish() {
        Activity activity = this.activity;
        Application application = activity.getApplication();
        AppOpenApplication appOpenApplication2 = application instanceof AppOpenApplication ? (AppOpenApplication) application : null;
        if (appOpenApplication2 != null && appOpenApplication2.isAppOpenAdAvailable()) {
            this.onReady.invoke();
        }
        MessageBaseActivity baseActivity = this.baseActivity;
        CountDownTimer countDownTimer = MessageBaseActivity.getCountDownTimer(baseActivity);
        // Cancels whichever timer the activity currently holds, which may be null, then clears the
        // reference so that no timer remains stored after the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MessageBaseActivity.clearCountDownTimer(baseActivity);
    }

    @Override
    public final void onTick(long j) {
        Activity activity = this.activity;
        Application application = activity.getApplication();
        AppOpenApplication appOpenApplication2 = application instanceof AppOpenApplication ? (AppOpenApplication) application : null;
        // If the application is not an AppOpenApplication, the tick does nothing and the countdown
        // runs on to onFinish.
        if (appOpenApplication2 == null || !appOpenApplication2.isAppOpenAdAvailable()) {
            Application application3 = activity.getApplication();
            AppOpenApplication appOpenApplication4 = application3 instanceof AppOpenApplication ? (AppOpenApplication) application3 : null;
            if (appOpenApplication4 != null) {
                // A load is requested on every tick while no ad is ready, with a null second
                // argument.
                appOpenApplication4.loadAppOpenAd(activity, null);
                return;
            }
            return;
        }
        // If the stored timer is this one, cancelling it stops later ticks and onFinish, so the
        // callback runs once.
        this.onReady.invoke();
        MessageBaseActivity baseActivity = this.baseActivity;
        CountDownTimer countDownTimer = MessageBaseActivity.getCountDownTimer(baseActivity);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MessageBaseActivity.clearCountDownTimer(baseActivity);
    }
}

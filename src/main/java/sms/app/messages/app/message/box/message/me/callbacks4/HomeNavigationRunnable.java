/*
 * Runnable with two behaviours, picked by which constructor built it. The (int, HomeActivity) form
 * sets mode 0 and opens the paywall, tagged with where the launch came from. The (HomeActivity,
 * int) form sets mode 1 and passes the int to setPopupMarginEnd.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/** Runnable that either forwards the launch source of HomeActivity or updates its popup margin. */
public final class HomeNavigationRunnable implements Runnable {
    /**
     * Set only by the constructor, so the argument order at the call site is the sole way to
     * choose the behaviour.
     */
    public final int mode;
    public final int source;
    public final HomeActivity activity;

    public HomeNavigationRunnable(int source, HomeActivity activity) {
        this.mode = 0;
        this.source = source;
        this.activity = activity;
    }
    public HomeNavigationRunnable(HomeActivity activity, int source) {
        this.mode = 1;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public final void run() {
        if (this.mode == 1) {
            HomeActivity.setPopupMarginEnd(this.source, this.activity);
        } else {
            int s = this.source;
            HomeActivity act = this.activity;
            // Source 1 maps to deeplink, 2 to widget and 3 to notification. Any other value, such
            // as 0, does nothing.
            if (s == 1) {
                ActivityNavigator.openPaywall(act, "deeplink", false, HomeActivity.class);
            } else if (s == 2) {
                ActivityNavigator.openPaywall(act, "widget", false, HomeActivity.class);
            } else if (s == 3) {
                ActivityNavigator.openPaywall(act, "notification", false, HomeActivity.class);
            }
        }
    }
}

/*
 * Runnable whose index, fixed at construction, picks one of two static SwipeSettingsActivity
 * methods. Index 0 calls applyPendingChanges, and every other index calls restoreDefaults.
 */
package sms.app.messages.app.message.box.message.me.swipe;

import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

public final class SwipeSettingsRunnable implements Runnable {


    public final int index;
    public final SwipeSettingsActivity activity;

    public SwipeSettingsRunnable(SwipeSettingsActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.index;
        SwipeSettingsActivity swipeSettingsActivity = this.activity;
        switch (i) {
            case 0:
                SwipeSettingsActivity.applyPendingChanges(swipeSettingsActivity);
                return;
            // Any index other than 0, such as 1 or -1, lands here.
            default:
                SwipeSettingsActivity.restoreDefaults(swipeSettingsActivity);
                return;
        }
    }
}

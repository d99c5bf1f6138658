/*
 * Click listener that maps a click to one of three HomeActivity actions chosen by kind: 0 starts a
 * chat, 1 resumes the app update, and any other value scrolls to the top.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeButtonListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public HomeButtonListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                HomeActivity.onStartChatClick(homeActivity);
                return;
            // Kind 1 is the one InstallStateListener attaches to its RESTART snackbar action.
            case 1:
                HomeActivity.resumeAppUpdate(homeActivity);
                return;
            default:
                HomeActivity.scrollToTop(homeActivity);
                return;
        }
    }
}

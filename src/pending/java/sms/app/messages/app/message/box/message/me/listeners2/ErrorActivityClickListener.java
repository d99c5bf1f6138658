/*
 * Routes a click on the crash-report screen to one of three static DefaultErrorActivity handlers,
 * chosen by the action number given at construction: 0 and 1 have their own handlers, and any
 * other value uses the third.
 */
package sms.app.messages.app.message.box.message.me.listeners2;

import android.view.View;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

public final class ErrorActivityClickListener implements View.OnClickListener {
    public final DefaultErrorActivity activity;
    /**
     * Fixed per listener; values other than 0 and 1 all take the default branch.
     */
    public final int action;

    public ErrorActivityClickListener(DefaultErrorActivity errorActivity, int i) {
        this.action = i;
        this.activity = errorActivity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                DefaultErrorActivity.OooOoo(activity);
                return;
            case 1:
                DefaultErrorActivity.OooOooO(activity);
                return;
            default:
                DefaultErrorActivity.OooOoo0(activity);
        }
    }
}

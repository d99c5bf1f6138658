/*
 * Click listener that either resets or applies the home filter for the given activity. One class
 * covers both buttons, and the kind passed in decides which action runs.
 */
package sms.app.messages.app.message.box.message.me.clicks;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class FilterButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFilterDialog dialog;
    public final HomeActivity activity;

    public FilterButtonClickListener(HomeFilterDialog homeFilterDialog, HomeActivity homeActivity, int n) {
        this.kind = n;
        this.dialog = homeFilterDialog;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeActivity activity = this.activity;
        HomeFilterDialog dialog = this.dialog;
        // Only 0 is special and triggers a reset. Every other value, including an unexpected one,
        // falls through to applying the filter.
        switch (kind) {
            case 0:
                HomeFilterDialog.resetFilter(dialog, activity);
                return;
            default:
                HomeFilterDialog.applyFilter(dialog, activity);
                return;
        }
    }
}

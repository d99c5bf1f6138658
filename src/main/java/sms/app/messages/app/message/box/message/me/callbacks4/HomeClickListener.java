/*
 * Routes clicks from home-screen views to one of two HomeActivity static handlers, passing along
 * the content binding captured at construction. Index 0 opens the overflow menu, and every other
 * value runs the no-permission guide handler.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.view.View;

import sms.app.messages.app.message.box.message.me.binding.HomeContentBinding;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/** Click listener for HomeActivity's overflow menu and permission-guide views. */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Only 0 is special. Any other value, including a negative one, falls to the default branch.
     */
    public final int index;
    public final HomeActivity activity;
    public final HomeContentBinding target;

    public HomeClickListener(HomeActivity activity, HomeContentBinding target, int index) {
        this.index = index;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        HomeContentBinding b = this.target;
        HomeActivity a = this.activity;
        switch (i) {
            case 0:
                HomeActivity.showOverflowMenu(a, b);
                break;
            default:
                HomeActivity.onNoPermissionGuideClicked(a, b);
                break;
        }
    }
}

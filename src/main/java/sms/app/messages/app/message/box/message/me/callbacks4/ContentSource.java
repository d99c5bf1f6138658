/*
 * Click listener that passes a click to one of two HomeActivity handlers along with the
 * HomeBinding captured at construction, picked by the kind given then.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.view.View;

import sms.app.messages.app.message.box.message.me.HomeBinding;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ContentSource implements View.OnClickListener {
    public final HomeActivity activity;
    /**
     * 0 selects the menu handler; every other value selects the close handler for the
     * set-as-default prompt.
     */
    public final int kind;
    public final HomeBinding payload;

    public ContentSource(HomeActivity homeActivity, HomeBinding binding, int i) {
        this.kind = i;
        this.activity = homeActivity;
        this.payload = binding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HomeBinding binding = this.payload;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                HomeActivity.onMenuClick(homeActivity, binding);
                return;
            default:
                HomeActivity.onSetAsDefaultCloseClick(homeActivity, binding);
                return;
        }
    }
}

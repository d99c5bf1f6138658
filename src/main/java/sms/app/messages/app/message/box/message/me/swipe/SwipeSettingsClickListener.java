/*
 * Click listener whose behavior is fixed by an index at construction. Indexes 0 and 1 both forward
 * the clicked view's ID to SwipeSettingsActivity.handleSwipeSettingClick. Every other index calls
 * the static onDefaultSwipeClick.
 */
package sms.app.messages.app.message.box.message.me.swipe;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

public final class SwipeSettingsClickListener implements View.OnClickListener {

    public final int index;
    public final SwipeSettingsActivity activity;

    public SwipeSettingsClickListener(SwipeSettingsActivity swipeSettingsActivity, int i) {
        this.index = i;
        this.activity = swipeSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SwipeSettingsActivity swipeSettingsActivity = this.activity;
        switch (i) {
            // Cases 0 and 1 run the same code, so the activity tells the two settings apart only
            // by the clicked view's ID.
            case 0: {
                int settingsId = SwipeSettingsActivity.SWIPE_SETTINGS_ID;
                Intrinsics.checkNotNullParameter(swipeSettingsActivity, "this$0");
                // view must not be null, because its ID is read here.
                swipeSettingsActivity.handleSwipeSettingClick(view.getId());
                return;
            }
            case 1: {
                int settingsId = SwipeSettingsActivity.SWIPE_SETTINGS_ID;
                Intrinsics.checkNotNullParameter(swipeSettingsActivity, "this$0");
                swipeSettingsActivity.handleSwipeSettingClick(view.getId());
                return;
            }
            // Reached for any index other than 0 or 1, such as 2 or -1; no null check is made on
            // the activity here.
            default:
                SwipeSettingsActivity.onDefaultSwipeClick(swipeSettingsActivity);
                return;
        }
    }
}

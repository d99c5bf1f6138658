/*
 * Keeps CallEndActivity's selected tab in step with the pager by mapping each page selection to
 * the matching tab.
 */
package sms.app.messages.app.message.box.message.me.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.example.demoapp.caller.activity.CallEndActivity;

/**
 * Page callback of the call-end pager: kind 1 keeps the tab highlight of CallEndActivity in step
 * with the page the user swiped to.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Every kind takes the default branch, so target must be a CallEndActivity whatever kind
        // is, or the cast throws ClassCastException.
        switch (this.kind) {
            default: {
                CallEndActivity activity = (CallEndActivity) this.target;
                // Only positions 0 to 2 have tabs, e.g. position 1 selects the second tab; any
                // other position changes nothing.
                if (position == 0) {
                    CallEndActivity.selectFirstTab(activity);
                } else if (position == 1) {
                    CallEndActivity.selectSecondTab(activity);
                } else if (position == 2) {
                    CallEndActivity.selectThirdTab(activity);
                }
            }
        }
    }
}

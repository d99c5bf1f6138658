/*
 * Plain pair of views shared by AdListPanel, AdListScreen and AdListSection, so one banner
 * listener can drive any of those slots through the same two final fields.
 */
package sms.app.messages.app.message.box.message.me.adpanel;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The two views of an inline list ad: the frame that holds the ad and the divider under it. Both
 * are hidden together when no ad is shown.
 */
public final class AdSlotViews {
    public final FrameLayout flListAds;
    public final View viewDivider;

    public AdSlotViews(FrameLayout flListAds, View viewDivider) {
        this.flListAds = flListAds;
        this.viewDivider = viewDivider;
    }
}

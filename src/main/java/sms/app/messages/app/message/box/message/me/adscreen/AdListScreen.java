/*
 * Unlike the row-based wrappers, this one takes the ad frame and divider directly, so any screen
 * can pass in its own two views.
 */
package sms.app.messages.app.message.box.message.me.adscreen;

import android.view.View;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.me.adpanel.AdSlotViews;

/**
 * A screen's inline ad slot (ad frame and divider), as handed to a banner listener.
 */
public final class AdListScreen {
    private final AdSlotViews binding;

    public AdListScreen(FrameLayout flListAds, View viewDivider) {
        this.binding = new AdSlotViews(flListAds, viewDivider);
    }

    public AdSlotViews getBinding() {
        return binding;
    }
}

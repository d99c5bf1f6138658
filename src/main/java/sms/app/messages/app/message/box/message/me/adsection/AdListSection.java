/*
 * Adapts a starred-list BannerAdHolder to AdSlotViews, using its frameEnd as the ad frame. The
 * views are read once, so the wrapper keeps the ones that were bound when it was built.
 */
package sms.app.messages.app.message.box.message.me.adsection;

import sms.app.messages.app.message.box.message.me.adpanel.AdSlotViews;
import sms.app.messages.app.message.box.message.me.starred.BannerAdHolder;

/**
 * The inline ad slot of a starred-messages list row (its ad frame and divider), as handed to a
 * banner listener.
 */
public final class AdListSection {
    private final AdSlotViews binding;

    public AdListSection(BannerAdHolder holder) {
        this.binding = new AdSlotViews(holder.getBinding().frameEnd, holder.getBinding().divider);
    }

    public AdSlotViews getBinding() {
        return binding;
    }
}

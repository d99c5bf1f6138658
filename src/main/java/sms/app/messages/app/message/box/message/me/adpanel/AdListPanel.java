/*
 * Adapts a scheduled-list row holder to the shared AdSlotViews shape; the two views are read from
 * the holder's binding once, when the panel is built.
 */
package sms.app.messages.app.message.box.message.me.adpanel;

import sms.app.messages.app.message.box.message.me.scheduled2.ListAdsHolder;

/**
 * The inline ad slot of a scheduled-messages list row (its ad frame and divider), as handed to a
 * banner listener.
 */
public final class AdListPanel {
    private final AdSlotViews binding;

    public AdListPanel(ListAdsHolder holder) {
        this.binding = new AdSlotViews(holder.getBinding().listAds, holder.getBinding().divider);
    }

    public AdSlotViews getBinding() {
        return binding;
    }
}

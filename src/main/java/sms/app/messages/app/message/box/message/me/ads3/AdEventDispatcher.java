/*
 * Implements BannerAdListener as one listener for four kinds of ad host, chosen by an integer kind
 * that is fixed at construction. Each callback reads kind and target and switches on kind. Kind 0
 * treats target as a Kotlin Function0 and invokes it for every handled event. Kinds 1 and 2 cast
 * target to AdListScreen and AdListPanel, and any other kind casts it to AdListSection. For these
 * layout kinds a load shows the ad container flListAds, failure-like events hide it, and every
 * handled case hides viewDivider; click, impression and open events do nothing.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.view.View;

import com.selrabex.common.utilities.ads.BannerAdListener;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.adpanel.AdListPanel;
import sms.app.messages.app.message.box.message.me.adscreen.AdListScreen;
import sms.app.messages.app.message.box.message.me.adsection.AdListSection;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

/**
 * Because target is typed Object, a kind that does not match the target's type is not caught when
 * the object is built; the cast inside a callback throws ClassCastException the first time that
 * callback runs.
 */
public final class AdEventDispatcher implements BannerAdListener {
    /**
     * Selects the branch in every callback: 0 for a function, 1 for a screen, 2 for a panel, and
     * any other value for a section.
     */
    public final int kind;
    /**
     * Either a Function0 or the owner whose binding holds flListAds and viewDivider; its runtime
     * type must match kind.
     */
    public final Object target;

    /**
     * The arguments come as target first, then kind, which is the reverse of the order the fields
     * are declared in.
     */
    public AdEventDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Clicks need no layout change, so every kind ignores them.
     */
    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdClick() {
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdClosed() {
        int i = this.kind;
        Object obj = this.target;
        // Only kind 0 reacts to a close; for the layout kinds the container keeps whatever
        // visibility an earlier event gave it.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            default:
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdDisable() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            // Kind 1 returns without touching AdListScreen here, so after a disable event its
            // container keeps its previous visibility, while kinds 2 and above are hidden.
            case 1:
                return;
            case 2:
                AdListPanel adListPanel = (AdListPanel) obj;
                // GONE hides the container and also removes the space it took in the layout, so
                // the surrounding views close up; INVISIBLE would have left a blank gap.
                View view3 = adListPanel.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view3, "flListAds");
                view3.setVisibility(View.GONE);
                View view4 = adListPanel.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view4, "viewDivider");
                view4.setVisibility(View.GONE);
                return;
            default:
                // default catches every kind other than 0, 1 and 2, so values such as 3 or -1 are
                // treated as an AdListSection.
                AdListSection adListSection = (AdListSection) obj;
                View view5 = adListSection.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view5, "flListAds");
                view5.setVisibility(View.GONE);
                View view6 = adListSection.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view6, "viewDivider");
                view6.setVisibility(View.GONE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdException() {
        int i = this.kind;
        Object obj = this.target;
        // An exception is handled like a failure to load: every layout kind hides both the
        // container and the divider.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                AdListScreen adListScreen = (AdListScreen) obj;
                View view = adListScreen.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view, "flListAds");
                view.setVisibility(View.GONE);
                View view2 = adListScreen.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view2, "viewDivider");
                view2.setVisibility(View.GONE);
                return;
            case 2:
                AdListPanel adListPanel = (AdListPanel) obj;
                View view3 = adListPanel.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view3, "flListAds");
                view3.setVisibility(View.GONE);
                View view4 = adListPanel.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view4, "viewDivider");
                view4.setVisibility(View.GONE);
                return;
            default:
                AdListSection adListSection = (AdListSection) obj;
                View view5 = adListSection.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view5, "flListAds");
                view5.setVisibility(View.GONE);
                View view6 = adListSection.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view6, "viewDivider");
                view6.setVisibility(View.GONE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdFailToLoad() {
        int i = this.kind;
        Object obj = this.target;
        // With no ad to show, kinds 1, 2 and above hide the slot; kind 0 leaves the reaction to
        // its supplied function.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                AdListScreen adListScreen = (AdListScreen) obj;
                View view = adListScreen.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view, "flListAds");
                view.setVisibility(View.GONE);
                View view2 = adListScreen.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view2, "viewDivider");
                view2.setVisibility(View.GONE);
                return;
            case 2:
                AdListPanel adListPanel = (AdListPanel) obj;
                View view3 = adListPanel.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view3, "flListAds");
                view3.setVisibility(View.GONE);
                View view4 = adListPanel.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view4, "viewDivider");
                view4.setVisibility(View.GONE);
                return;
            default:
                AdListSection adListSection = (AdListSection) obj;
                View view5 = adListSection.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view5, "flListAds");
                view5.setVisibility(View.GONE);
                View view6 = adListSection.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view6, "viewDivider");
                view6.setVisibility(View.GONE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdFree() {
        int i = this.kind;
        Object obj = this.target;
        // This event is handled like a failure: the slot is hidden for every layout kind.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                AdListScreen adListScreen = (AdListScreen) obj;
                View view = adListScreen.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view, "flListAds");
                view.setVisibility(View.GONE);
                View view2 = adListScreen.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view2, "viewDivider");
                view2.setVisibility(View.GONE);
                return;
            case 2:
                AdListPanel adListPanel = (AdListPanel) obj;
                View view3 = adListPanel.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view3, "flListAds");
                view3.setVisibility(View.GONE);
                View view4 = adListPanel.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view4, "viewDivider");
                view4.setVisibility(View.GONE);
                return;
            default:
                AdListSection adListSection = (AdListSection) obj;
                View view5 = adListSection.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view5, "flListAds");
                view5.setVisibility(View.GONE);
                View view6 = adListSection.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view6, "viewDivider");
                view6.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Impressions need no action for any kind.
     */
    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdImpression() {
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdLoad() {
        int i = this.kind;
        Object obj = this.target;
        // This is the only event that makes flListAds VISIBLE, so a slot hidden by an earlier
        // failure comes back when a later load arrives.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                AdListScreen adListScreen = (AdListScreen) obj;
                View view = adListScreen.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view, "flListAds");
                view.setVisibility(View.VISIBLE);
                View view2 = adListScreen.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view2, "viewDivider");
                // The divider stays GONE even after a successful load, so no callback here ever
                // shows it.
                view2.setVisibility(View.GONE);
                return;
            case 2:
                AdListPanel adListPanel = (AdListPanel) obj;
                View view3 = adListPanel.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view3, "flListAds");
                view3.setVisibility(View.VISIBLE);
                View view4 = adListPanel.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view4, "viewDivider");
                view4.setVisibility(View.GONE);
                return;
            default:
                AdListSection adListSection = (AdListSection) obj;
                View view5 = adListSection.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view5, "flListAds");
                view5.setVisibility(View.VISIBLE);
                View view6 = adListSection.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view6, "viewDivider");
                view6.setVisibility(View.GONE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdNoIDFound() {
        int i = this.kind;
        Object obj = this.target;
        // A missing ad id is handled the same way as a failure to load.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                AdListScreen adListScreen = (AdListScreen) obj;
                View view = adListScreen.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view, "flListAds");
                view.setVisibility(View.GONE);
                View view2 = adListScreen.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view2, "viewDivider");
                view2.setVisibility(View.GONE);
                return;
            case 2:
                AdListPanel adListPanel = (AdListPanel) obj;
                View view3 = adListPanel.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view3, "flListAds");
                view3.setVisibility(View.GONE);
                View view4 = adListPanel.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view4, "viewDivider");
                view4.setVisibility(View.GONE);
                return;
            default:
                AdListSection adListSection = (AdListSection) obj;
                View view5 = adListSection.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view5, "flListAds");
                view5.setVisibility(View.GONE);
                View view6 = adListSection.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view6, "viewDivider");
                view6.setVisibility(View.GONE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdNoInternet() {
        int i = this.kind;
        Object obj = this.target;
        // Having no connection is handled the same way as a failure to load, hiding the slot for
        // every layout kind.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                AdListScreen adListScreen = (AdListScreen) obj;
                View view = adListScreen.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view, "flListAds");
                view.setVisibility(View.GONE);
                View view2 = adListScreen.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view2, "viewDivider");
                view2.setVisibility(View.GONE);
                return;
            case 2:
                AdListPanel adListPanel = (AdListPanel) obj;
                View view3 = adListPanel.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view3, "flListAds");
                view3.setVisibility(View.GONE);
                View view4 = adListPanel.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view4, "viewDivider");
                view4.setVisibility(View.GONE);
                return;
            default:
                AdListSection adListSection = (AdListSection) obj;
                View view5 = adListSection.getBinding().flListAds;
                NullChecks.checkNotNullExpressionValue(view5, "flListAds");
                view5.setVisibility(View.GONE);
                View view6 = adListSection.getBinding().viewDivider;
                NullChecks.checkNotNullExpressionValue(view6, "viewDivider");
                view6.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Opening the ad changes nothing here; a later close goes through onAdClosed.
     */
    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdOpened() {
    }
}

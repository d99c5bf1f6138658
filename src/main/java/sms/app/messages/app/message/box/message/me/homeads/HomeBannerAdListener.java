/*
 * Banner ad listener that switches an ad row's panels as load events arrive. Only onAdLoad and
 * onAdException act; every other callback is empty. With mode 0, a load shows flListAds and an
 * exception hides all three views. With any other mode, a load swaps the row to flBannerListAds.
 */
package sms.app.messages.app.message.box.message.me.homeads;

import android.view.View;

import com.selrabex.common.utilities.ads.BannerAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerAdListener implements BannerAdListener {
	// 0 = list ad listener, anything else = banner ad listener
	public final int mode;
	/**
	 * This is ConversationListAdapter's nested holder, whose binding exposes flListAds,
	 * flBannerListAds and viewDivider.
	 */
	public final ConversationListAdapter.AdViewHolder holder;

	public HomeBannerAdListener(ConversationListAdapter.AdViewHolder adViewHolder, int mode) {
		this.mode = mode;
		this.holder = adViewHolder;
	}

	@Override
	public void onAdLoad() {
		ConversationListAdapter.AdViewHolder adViewHolder = this.holder;
		switch (this.mode) {
			// Mode 0 only reveals flListAds and leaves flBannerListAds and the divider as they
			// were.
			case 0:
				View rightPanel2 = adViewHolder.getBinding().flListAds;
				Intrinsics.checkNotNullExpressionValue(rightPanel2, "flListAds");
				rightPanel2.setVisibility(View.VISIBLE);
				return;
			// Shows the banner panel and hides the list panel and the divider, so only the banner
			// remains visible.
			default:
				View leftPanel = adViewHolder.getBinding().flBannerListAds;
				Intrinsics.checkNotNullExpressionValue(leftPanel, "flBannerListAds");
				leftPanel.setVisibility(View.VISIBLE);
				View rightPanel = adViewHolder.getBinding().flListAds;
				Intrinsics.checkNotNullExpressionValue(rightPanel, "flListAds");
				rightPanel.setVisibility(View.GONE);
				View divider = adViewHolder.getBinding().viewDivider;
				Intrinsics.checkNotNullExpressionValue(divider, "viewDivider");
				divider.setVisibility(View.GONE);
				return;
		}
	}

	@Override
	public void onAdFailToLoad() {
	}

	@Override
	public void onAdNoInternet() {
	}

	@Override
	public void onAdNoIDFound() {
	}

	@Override
	public void onAdFree() {
	}

	@Override
	public void onAdClick() {
	}

	@Override
	public void onAdDisable() {
	}

	@Override
	public void onAdImpression() {
	}

	@Override
	public void onAdException() {
		// With any other mode, an exception leaves the views unchanged.
		if (this.mode == 0) {
			View leftPanel = this.holder.getBinding().flBannerListAds;
			Intrinsics.checkNotNullExpressionValue(leftPanel, "flBannerListAds");
			leftPanel.setVisibility(View.GONE);
			View rightPanel = this.holder.getBinding().flListAds;
			Intrinsics.checkNotNullExpressionValue(rightPanel, "flListAds");
			rightPanel.setVisibility(View.GONE);
			View divider = this.holder.getBinding().viewDivider;
			Intrinsics.checkNotNullExpressionValue(divider, "viewDivider");
			divider.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAdOpened() {
	}

	@Override
	public void onAdClosed() {
	}
}

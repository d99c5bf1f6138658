/*
 * Kotlin one-argument callback that takes a Boolean ad visibility result and shows or hides an ad
 * row's panels. It keeps the holder it acts on and a mode. The mode changes only the label used in
 * the holder null check: both branches apply the same visibility rules and return Unit.
 */
package sms.app.messages.app.message.box.message.me.homeads;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AdVisibilityCallback implements Function1 {
	// 0 = banner ad callback, anything else = native ad callback
	public final int mode;
	/**
	 * This is checked for null on each invoke, not at construction, so a null holder fails only
	 * when the callback fires.
	 */
	public final AdViewHolder holder;

	public AdVisibilityCallback(AdViewHolder holder, int mode) {
		this.mode = mode;
		this.holder = holder;
	}

	/**
	 * The argument must be a non-null Boolean; any other value fails the cast or the unboxing.
	 */
	public Object invoke(Object obj) {
		int i = this.mode;
		AdViewHolder adViewHolder = this.holder;
		switch (i) {
			case 0:
				boolean visible = ((Boolean) obj).booleanValue();
				Intrinsics.checkNotNullParameter(adViewHolder, "$this_showRecyclerViewBannerAd");
				// On true, rightPanel and divider become visible and leftPanel is hidden. On false
				// all three are hidden, so this callback never shows leftPanel.
				if (visible) {
					View flListAds = adViewHolder.getBinding().rightPanel;
					Intrinsics.checkNotNullExpressionValue(flListAds, "flListAds");
					flListAds.setVisibility(View.VISIBLE);
					View viewDivider = adViewHolder.getBinding().divider;
					Intrinsics.checkNotNullExpressionValue(viewDivider, "viewDivider");
					viewDivider.setVisibility(View.VISIBLE);
					View flBannerListAds = adViewHolder.getBinding().leftPanel;
					Intrinsics.checkNotNullExpressionValue(flBannerListAds, "flBannerListAds");
					flBannerListAds.setVisibility(View.GONE);
				} else {
					View flListAds2 = adViewHolder.getBinding().rightPanel;
					Intrinsics.checkNotNullExpressionValue(flListAds2, "flListAds");
					flListAds2.setVisibility(View.GONE);
					View viewDivider2 = adViewHolder.getBinding().divider;
					Intrinsics.checkNotNullExpressionValue(viewDivider2, "viewDivider");
					viewDivider2.setVisibility(View.GONE);
					View flBannerListAds2 = adViewHolder.getBinding().leftPanel;
					Intrinsics.checkNotNullExpressionValue(flBannerListAds2, "flBannerListAds");
					flBannerListAds2.setVisibility(View.GONE);
				}
				// Unit is returned because Function1 must yield a value.
				return Unit.INSTANCE;
			default:
				boolean visible2 = ((Boolean) obj).booleanValue();
				Intrinsics.checkNotNullParameter(adViewHolder, "$this_showRecyclerviewNativeAd");
				if (visible2) {
					View flListAds3 = adViewHolder.getBinding().rightPanel;
					Intrinsics.checkNotNullExpressionValue(flListAds3, "flListAds");
					flListAds3.setVisibility(View.VISIBLE);
					View viewDivider3 = adViewHolder.getBinding().divider;
					Intrinsics.checkNotNullExpressionValue(viewDivider3, "viewDivider");
					viewDivider3.setVisibility(View.VISIBLE);
					View flBannerListAds3 = adViewHolder.getBinding().leftPanel;
					Intrinsics.checkNotNullExpressionValue(flBannerListAds3, "flBannerListAds");
					flBannerListAds3.setVisibility(View.GONE);
				} else {
					View flListAds4 = adViewHolder.getBinding().rightPanel;
					Intrinsics.checkNotNullExpressionValue(flListAds4, "flListAds");
					flListAds4.setVisibility(View.GONE);
					View viewDivider4 = adViewHolder.getBinding().divider;
					Intrinsics.checkNotNullExpressionValue(viewDivider4, "viewDivider");
					viewDivider4.setVisibility(View.GONE);
					View flBannerListAds4 = adViewHolder.getBinding().leftPanel;
					Intrinsics.checkNotNullExpressionValue(flBannerListAds4, "flBannerListAds");
					flBannerListAds4.setVisibility(View.GONE);
				}
				return Unit.INSTANCE;
		}
	}
}

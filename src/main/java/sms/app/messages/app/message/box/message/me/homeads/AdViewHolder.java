/*
 * Binds one advertisement row of the conversation list. bindAds first colours the row's content
 * layout from the stored theme preference, or from the system theme. It then picks how to fill the
 * row from the native ad configuration value. The holder keeps its owning ConversationListAdapter,
 * whose preferences, activity and bind helpers it calls, and the ItemPanelBinding whose root
 * becomes the item view.
 */
package sms.app.messages.app.message.box.message.me.homeads;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.OooOO0O;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ItemPanelBinding;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class AdViewHolder extends RecyclerView.ViewHolder {

	private final ItemPanelBinding binding;

	public final ConversationListAdapter adapter;

	/**
	 * The constructor does not set this, so it stays null until setRootLayout is called; the
	 * setter rejects null.
	 */
	public ConstraintLayout rootLayout;

	/**
	 * The conversation is only forwarded to the banner or native bind helper; this method never
	 * reads it.
	 */
	public final void bindAds(Conversation conversation) {
		// 1 = light, 2 = dark, anything else follows the system theme
		switch (ConversationListAdapter.getAppPreference(this.adapter).getInt(0, "themeMode")) {
			case 1:
				ConstraintLayout clHomeAdsMain = binding.content;
				Intrinsics.checkNotNullExpressionValue(clHomeAdsMain, "clHomeAdsMain");
				OooOO0O.OooOoo(R.color.home_ads_bg_light, clHomeAdsMain);
				break;
			case 2:
				ConstraintLayout clHomeAdsMain2 = binding.content;
				Intrinsics.checkNotNullExpressionValue(clHomeAdsMain2, "clHomeAdsMain");
				OooOO0O.OooOoo(R.color.home_ads_bg_dark, clHomeAdsMain2);
				break;
			default:
				// Only a system mode of 2 gives the dark colour; 1 and any other value give light.
				// So with themeMode 0, system mode 2 gives a dark row and system mode 0 a light
				// one.
				switch (ToastUtils.getSystemThemeMode(adapter.getActivity())) {
					case 1:
						ConstraintLayout clHomeAdsMain3 = binding.content;
						Intrinsics.checkNotNullExpressionValue(clHomeAdsMain3, "clHomeAdsMain");
						OooOO0O.OooOoo(R.color.home_ads_bg_light, clHomeAdsMain3);
						break;
					case 2:
						ConstraintLayout clHomeAdsMain4 = binding.content;
						Intrinsics.checkNotNullExpressionValue(clHomeAdsMain4, "clHomeAdsMain");
						OooOO0O.OooOoo(R.color.home_ads_bg_dark, clHomeAdsMain4);
						break;
					default:
						ConstraintLayout clHomeAdsMain5 = binding.content;
						Intrinsics.checkNotNullExpressionValue(clHomeAdsMain5, "clHomeAdsMain");
						OooOO0O.OooOoo(R.color.home_ads_bg_light, clHomeAdsMain5);
						break;
				}
		}
		// A missing config value is null, which matches neither string, so it takes the native
		// path.
		String nativeAdConfig = (String) AppUtilsKt.getNativeAdConfig().getValue();
		if (Intrinsics.areEqual(nativeAdConfig, "list_custom")) {
			FrameLayout flListAds = binding.rightPanel;
			Intrinsics.checkNotNullExpressionValue(flListAds, "flListAds");
			// The custom ad is inflated into rightPanel with the adapter's preference store; the
			// banner and native helpers are given this holder instead.
			AppUtilsKt.inflateCustomAd(this.adapter.getActivity(), flListAds,
					ConversationListAdapter.getAppPreference(adapter));
		} else {
			if (Intrinsics.areEqual(nativeAdConfig, "list_banner")) {
				ConversationListAdapter.bindBannerAd(adapter, this, conversation);
			} else {
				ConversationListAdapter.bindNativeAd(adapter, this, conversation);
			}
		}
	}

	public final ItemPanelBinding getBinding() {
		return this.binding;
	}

	public final void setRootLayout(ConstraintLayout constraintLayout) {
		Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
		this.rootLayout = constraintLayout;
	}

	/**
	 * itemView is the binding's root, so every view these methods touch lives under it.
	 */
	public AdViewHolder(ConversationListAdapter adapter, ItemPanelBinding itemPanelBinding) {
		super(itemPanelBinding.getRoot());
		this.adapter = adapter;
		this.binding = itemPanelBinding;
	}
}

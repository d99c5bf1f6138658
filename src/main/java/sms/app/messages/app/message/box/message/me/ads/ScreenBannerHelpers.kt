/*
 * Both helpers return early for ad-free users, before touching any view or request.
 * loadAdaptiveBanner first places adView inside adContainerView, then hands the container, now
 * holding adView, to the ads3 banner loader under a placement tag.
 */
package sms.app.messages.app.message.box.message.me.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import sms.app.messages.app.message.box.message.me.ads3.loadInterstitialAd2
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker

/**
 * Prepares a screen's ads: when [showInterstitial] is set, the interstitial shown on leaving the
 * screen is loaded ahead. Nothing is loaded for ad-free users.
 */
fun showBanner(activity: Activity, screenName: String, showInterstitial: Boolean) {
    if (AdsPolicyChecker(activity).isAdFree()) return
    if (showInterstitial) {
        loadInterstitialAd2(activity, screenName)
    }
}

/**
 * Loads an adaptive banner for [screenName] into [adContainerView], with [adView] as its themed
 * frame; [onAdLoaded] or [onAdFailed] reports the outcome. The [adKey], [typeKey] and [keyword]
 * name the placement in the ad module's logs.
 */
fun loadAdaptiveBanner(
    activity: Activity,
    screenName: String,
    adKey: String,
    typeKey: String,
    keyword: String,
    adContainerView: FrameLayout,
    adView: View,
    onAdLoaded: () -> Unit,
    onAdFailed: () -> Unit
) {
    if (AdsPolicyChecker(activity).isAdFree()) {
        // For an ad-free user this counts as a failure, so the caller's no-ad path runs.
        onAdFailed()
        return
    }
    (adView.parent as? ViewGroup)?.removeView(adView)
    // adView was just detached from any earlier parent, because a view can have only one parent
    // and addView would otherwise throw IllegalStateException. The container is emptied here so
    // that adView is its only child.
    adContainerView.removeAllViews()
    adContainerView.addView(adView)
    // The placement tag joins four parts with dashes. For example, "home", "top", "banner" and
    // "main" give "home-top-banner-main".
    sms.app.messages.app.message.box.message.me.ads3.loadAdaptiveBanner(
        activity,
        "$screenName-$keyword-$typeKey-$adKey",
        false,
        adContainerView,
        onAdLoaded,
        onAdFailed
    )
}

/*
 * Three Activity extensions that adapt screen-level callbacks to the package's named-argument
 * showInterstitial, which takes the activity explicitly. The first turns an optional Function0
 * into a continuation. The other two map the premium and app-open flags onto keepOpen,
 * squareBanner and openGroupSquareBannerWithNative.
 */
package sms.app.messages.app.message.box.message.me.ads3

import android.app.Activity
import sms.app.messages.app.message.box.message.me.R

/**
 * Shows the app interstitial for [from] before a screen closes or moves on. [force] is the
 * screen's remote switch: when off the ad is reported disabled at once. Whatever happens to the
 * ad, [adState] then continues the flow.
 */
fun Activity.showInterstitial(
    from: String,
    adState: Function0<*>?,
    force: Boolean
) {
    // The wrapper drops whatever adState returns. A null adState yields a null next, so both the
    // success path and the failure path then do nothing.
    val next: (() -> Unit)? = adState?.let { state -> { state.invoke(); Unit } }
    showInterstitial(
        activity = this,
        from = from,
        openGroupSquareBannerWithNative = force,
        checkedIds = next,
        failedCallback = { next?.invoke() },
    )
}

/**
 * Shows the interstitial offered on the pro-feature dialog: [onDone] runs once the ad step is
 * over (shown, skipped or disabled), [onFailed] when it failed. [fromAppOpen] is the ad switch of
 * this entry; [isPremiumActivity] keeps the loading state open and [isFirstPremium] asks for the
 * square banner after the ad.
 */
fun Activity.showInterstitial(
    from: String,
    adFrom: String?,
    isPremiumActivity: Boolean,
    isFirstPremium: Boolean,
    fromAppOpen: Boolean,
    onDone: () -> Unit,
    onFailed: () -> Unit
) {
    // When adFrom is null, the ADLIB_CONST_APP string resource is passed in its place.
    showInterstitial(
        activity = this,
        from = from,
        adFrom = adFrom ?: resources.getString(R.string.ADLIB_CONST_APP),
        keepOpen = isPremiumActivity,
        openGroupSquareBannerWithNative = fromAppOpen,
        squareBanner = isFirstPremium,
        checkedIds = onDone,
        failedCallback = onFailed,
    )
}

/**
 * Same as the overload above for a caller with one continuation: [onDone] runs after the ad step
 * whether the ad was shown or failed.
 */
fun Activity.showInterstitial(
    from: String,
    adFrom: String?,
    isPremiumActivity: Boolean,
    isFirstPremium: Boolean,
    fromAppOpen: Boolean,
    onDone: () -> Unit
) {
    showInterstitial(from, adFrom, isPremiumActivity, isFirstPremium, fromAppOpen, onDone, onDone)
}

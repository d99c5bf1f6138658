package sms.app.messages.app.message.box.message.me.ads3

import android.app.Activity

/**
 * Shows the app interstitial for [from] before a screen closes or moves on. [force] is the
 * screen's remote switch: when off the ad is reported disabled at once. Whatever happens to the
 * ad, [adState] then continues the flow.
 */
fun Activity.showInterstitial(
    from: String,
    adState: (() -> Unit)?,
    force: Boolean
) {
    showInterstitial(
        activity = this,
        from = from,
        openGroupSquareBannerWithNative = force,
        checkedIds = adState,
        failedCallback = { adState?.invoke() },
    )
}

/*
 * A CountDownTimer whose ticks poll the ad module. The private done flag makes sure the ad is
 * shown, or the failure reported, at most once, whichever of onTick or onFinish gets there first.
 * With a 3000 ms delay, the ad is checked about every 500 ms, roughly six times, before onFinish
 * makes a last check.
 */
package sms.app.messages.app.message.box.message.me.ads

import android.app.Activity
import android.os.CountDownTimer
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.FullScreenShowListener
import sms.app.messages.app.message.box.message.me.R

/**
 * Splash wait for the splash ad: ticks every half second up to [delayTime] and shows the splash
 * interstitial or app-open ad as soon as it is loaded. When the time runs out with nothing loaded,
 * the listener gets onAdFailToShow so the splash can go on, unless the splash has already gone on
 * (it is finishing).
 */
class SplashAdTimer(
    delayTime: Long,
    private val adType: Int,
    private val activity: Activity,
    private val keyForAdIDFromInterstitialAdIdModelMap: String,
    private val controller: AdModuleController,
    private val actName: String,
    private val listener: FullScreenShowListener
) : CountDownTimer(delayTime, TICK_MILLIS) {

    private var done = false

    override fun onTick(millisUntilFinished: Long) {
        if (!done && isAdReady()) {
            // Cancelling stops later ticks and prevents onFinish, so only this path handles the
            // ad.
            cancel()
            showAd()
        }
    }

    override fun onFinish() {
        if (done || activity.isFinishing) return
        if (isAdReady()) {
            showAd()
        } else {
            done = true
            listener.onAdFailToShow()
        }
    }

    private fun isInterstitial(): Boolean =
        adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)

    private fun isAppOpen(): Boolean =
        adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN)

    /**
     * An adType that matches neither resource value is never ready, so such a timer always ends in
     * onAdFailToShow unless the activity is finishing.
     */
    private fun isAdReady(): Boolean = when {
        activity.isFinishing -> false
        isInterstitial() -> controller.isInterstitialAdLoaded(keyForAdIDFromInterstitialAdIdModelMap)
        isAppOpen() -> controller.isOpenAdLoaded(activity.application)
        else -> false
    }

    private fun showAd() {
        // Set first so that a tick already queued cannot show the ad a second time.
        done = true
        // The else branch is reached only for the app-open type, since isAdReady is false for any
        // other type. If the application is not an AppOpenApplication, the listener gets
        // onAdFailToShow instead.
        if (isInterstitial()) {
            controller.showInterstitialAd(
                activity,
                actName,
                keyForAdIDFromInterstitialAdIdModelMap,
                isFromSplash = true,
                fullScreenShowListener = listener
            )
        } else {
            (activity.application as? AppOpenApplication)?.showAppOpenAd(activity, true, listener)
                ?: listener.onAdFailToShow()
        }
    }

    private companion object {
        const val TICK_MILLIS = 500L
    }
}

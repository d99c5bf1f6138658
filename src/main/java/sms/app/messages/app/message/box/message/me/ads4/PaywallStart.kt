/*
 * startPaywallActivity builds a SubscriptionLauncher and invokes it. launchActivity and
 * PaywallNavigator.startActivityWithLog both go through openPaywall instead, so the two routes are
 * separate.
 */
package sms.app.messages.app.message.box.message.me.ads4

import android.app.Activity
import sms.app.messages.app.message.box.message.me.backup.SubscriptionLauncher

/**
 * Builds the paywall from the remote plan, slider and UI data and opens it, tagged with [from];
 * [className] is the screen the paywall returns to.
 */
fun Activity.startPaywallActivity(from: String, showBackView: Boolean, className: Class<*>) {
    SubscriptionLauncher(this, from, showBackView, className, 2).invoke(true)
}

/** Opens the paywall from this screen; same as [openPaywall]. */
fun Activity.launchActivity(from: String, showBackView: Boolean, className: Class<*>) {
    openPaywall(from, showBackView, className)
}

/** The analytics name of this screen. */
fun Activity.getScreenName(): String = getScreenName(this)

/**
 * Paywall entry for callers that name the navigator. Its own name, since the ActivityNavigator
 * class is the facade of ActivityNavigator.kt's functions.
 */
object PaywallNavigator {
    // @JvmStatic lets Java code call PaywallNavigator.startActivityWithLog directly rather than
    // through INSTANCE.
    @JvmStatic
    fun startActivityWithLog(activity: Activity, from: String, showBackView: Boolean, className: Class<*>) {
        activity.openPaywall(from, showBackView, className)
    }
}

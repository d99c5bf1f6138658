/*
 * A callable that a caller can hold as () -> Unit; invoking it may open the paywall on the UI
 * thread.
 */
package sms.app.messages.app.message.box.message.me.paywall

import android.app.Activity
import sms.app.messages.app.message.box.message.me.ads4.getScreenName
import sms.app.messages.app.message.box.message.me.ads4.openPaywall
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker

/**
 * Opens the paywall from the current screen, chosen by [kind]. Kind 2 opens it for users who
 * have not bought the ad-free plan, tagged with the screen name; [showBackView] lets the paywall
 * show its back button.
 */
class PaywallLauncher(
    private val activity: Activity,
    private val showBackView: Boolean,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Skipped when the user is ad-free or the activity is finishing; any kind other than 2
            // does nothing.
            2 -> if (!AdsPolicyChecker(activity).isAdFree && !activity.isFinishing) {
                // runOnUiThread runs at once when already on the UI thread and otherwise posts the
                // block.
                activity.runOnUiThread {
                    activity.openPaywall(getScreenName(activity), showBackView, activity.javaClass)
                }
            }
            else -> Unit
        }
    }
}

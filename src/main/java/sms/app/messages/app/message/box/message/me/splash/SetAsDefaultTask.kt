/*
 * Acts as a no-argument callback whose work depends on mode. Modes 0 and 1 chain a second instance
 * of the same class in mode 2. That instance later decides whether the open ad may be shown.
 */
package sms.app.messages.app.message.box.message.me.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.billing2.AppScopes
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater

/**
 * Modes 0 and 1 show the set-as-default screen; any other mode enables the
 * open ad when ads are allowed and a validated network is available.
 */
class SetAsDefaultTask(
    private val activityRef: Context,
    private val canShowAd: Boolean,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException unless activityRef is a
                // SetAsDefaultScreenActivity, so modes 0 and 1 need that activity as context.
                val activity = activityRef as SetAsDefaultScreenActivity
                // Hands observeReminders a mode-2 task with canShowAd true. When that task runs,
                // it takes the else branch and may enable the open ad.
                ViewInflater.observeReminders(
                    SetAsDefaultTask(activity, true, 2),
                    null, AppScopes.getBackgroundScope(), null, 3
                )
                activity.showSetAsDefault(canShowAd)
            }
            1 -> {
                val activity = activityRef as SetAsDefaultScreenActivity
                ViewInflater.observeReminders(
                    SetAsDefaultTask(activity, true, 2),
                    null, AppScopes.getBackgroundScope(), null, 3
                )
                activity.showSetAsDefault(canShowAd)
            }
            else -> {
                // Ad-free users skip this whole branch, so the controller's open-ad flag keeps
                // whatever value it already had.
                if (!AdsPolicyChecker(activityRef).isAdFree()) {
                    val manager =
                        activityRef.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    // A null result, such as when there is no active network, counts as offline
                    // and the flag is not written.
                    if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        // This is the only place in the class that sets the open-ad flag, and it
                        // passes this instance's canShowAd unchanged.
                        AdModuleController.with().setCanShowOpenAd(canShowAd)
                    }
                }
            }
        }
    }
}

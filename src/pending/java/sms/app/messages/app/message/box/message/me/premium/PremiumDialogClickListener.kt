/*
 * Handles clicks on a premium dialog by comparing the text of one of its buttons with two known
 * labels. A match on proButtonText logs a "_pro" event and starts HomeActivity through the
 * navigator's startActivityWithLog. A match on watchVideoText logs a "_watch_video" event, checks
 * for validated internet and then requests a reward or interstitial ad, or shows a no-internet
 * toast. Event names are built from featureName. A label that matches neither does nothing. Either
 * match ends by dismissing the dialog held in premiumDialog, provided it exists and the activity
 * is not finishing.
 */
package sms.app.messages.app.message.box.message.me.premium

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads4.PaywallNavigator as ActivityNavigator
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.binding.DialogTextBinding
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.state.AdViewHolder

/**
 * dialogAdFinishedCallback is never called here. It is only passed on, wrapped in an AdCallback,
 * to PremiumAdHelper.
 */
class PremiumDialogClickListener(
    private val binding: DialogTextBinding,
    private val proButtonText: String,
    private val featureName: String,
    private val activity: Activity,
    private val activityName: String,
    private val premiumDialog: AdViewHolder,
    private val watchVideoText: String,
    private val adPlacement: String,
    private val dialogAdFinishedCallback: ((Any) -> Unit),
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Mode 0 reads the positive button's label, any other mode the negative one
        if (mode == 0) {
            // Matching uses equals between the view's text and the two Strings. A branch therefore
            // runs only when the button text was set to an equal plain string; for example, a
            // styled text with the same characters matches nothing.
            when (binding.positiveText.text) {
                proButtonText -> {
                    Analytics.logEvent(bundle = null, event = "pro_dlg_c_${featureName}_pro")
                    // The log name is "d_" followed by activityName, so an activityName of
                    // "Settings" is passed as "d_Settings".
                    ActivityNavigator.startActivityWithLog(activity, "d_" + activityName, false, HomeActivity::class.java)
                    // The cast assumes premiumDialog.dialog holds an AlertDialog and would throw
                    // ClassCastException otherwise. The dialog is dismissed only while it is
                    // showing and the activity is not finishing.
                    if (premiumDialog.dialog != null && !activity.isFinishing && (premiumDialog.dialog as AlertDialog).isShowing)
                        (premiumDialog.dialog as AlertDialog).dismiss()

                }

                watchVideoText -> {
                    Analytics.logEvent(
                        bundle = null, event = "pro_dlg_c_${featureName}_watch_video"
                    )
                    val connectivityManager =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                    // NET_CAPABILITY_VALIDATED means the system has confirmed internet access, not
                    // just a connected network. A null active network gives null capabilities,
                    // which counts as offline.
                    val isConnected =
                        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

                    if (isConnected) {
                        // This branch passes 2 to AdCallback, and the negative-button branch
                        // passes 1. All other arguments are the same.
                        PremiumAdHelper.showRewardOrInterstitialAd(
                            activity,
                            adPlacement,
                            activityName,
                            AdCallback(2, dialogAdFinishedCallback)
                        )
                    } else {
                        ToastUtils.showToast(
                            activity, activity.resources.getString(R.string.no_internet)
                        )
                    }
                    // The dialog is dismissed whether or not an ad was requested, so when offline
                    // the toast appears as the dialog closes.
                    if (premiumDialog.dialog != null && !activity.isFinishing)
                        (premiumDialog.dialog as AlertDialog).dismiss()
                }
            }

        } else {
            when (binding.negativeText.text) {
                proButtonText -> {
                    Analytics.logEvent(bundle = null, event = "pro_dlg_c_${featureName}_pro")
                    ActivityNavigator.startActivityWithLog(activity, "d_" + activityName, false, HomeActivity::class.java)
                    if (premiumDialog.dialog != null && !activity.isFinishing)
                        (premiumDialog.dialog as AlertDialog).dismiss()

                }

                watchVideoText -> {
                    Analytics.logEvent(
                        bundle = null, event = "pro_dlg_c_${featureName}_watch_video"
                    )
                    val connectivityManager =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                    val isConnected =
                        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

                    if (isConnected) {
                        PremiumAdHelper.showRewardOrInterstitialAd(
                            activity,
                            adPlacement,
                            activityName,
                            AdCallback(1, dialogAdFinishedCallback)
                        )
                    } else {
                        ToastUtils.showToast(
                            activity, activity.resources.getString(R.string.no_internet)
                        )
                    }
                    if (premiumDialog.dialog != null && !activity.isFinishing)
                        (premiumDialog.dialog as AlertDialog).dismiss()
                }
            }
        }
    }
}

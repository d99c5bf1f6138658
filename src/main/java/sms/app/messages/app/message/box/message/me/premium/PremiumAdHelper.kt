/*
 * Gates a premium feature behind a pro-user check, a configurable upsell dialog or a full-screen
 * ad, based on the premium_dialog JSON from AdConfig. showPremiumDialog reads that config and may
 * preload an ad. It then reports success at once for pro users, shows a two-button dialog, or goes
 * straight to an ad or to HomeActivity depending on the flags. Every ad request, from either
 * button or the no-dialog path, goes through showRewardOrInterstitialAd, which needs a validated
 * network and reports back through PremiumAdCallback. The shared appPreference field is set by
 * showPremiumDialog and written through by showRewardOrInterstitialAd, so the dialog method must
 * run first.
 */
package sms.app.messages.app.message.box.message.me.premium

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import com.facebook.appevents.OooOO0O
import com.selrabex.common.utilities.ads.AdModuleController
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads3.FullScreenLoadAndShowCallbacks
import sms.app.messages.app.message.box.message.me.ads3.showInterstitial
import sms.app.messages.app.message.box.message.me.ads4.getScreenName
import sms.app.messages.app.message.box.message.me.ads4.launchActivity
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.databinding.DialogAccessProFeatureAdsBinding
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.config4.AdConfig
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

/**
 * As a Kotlin object there is one appPreference for every caller, and each showPremiumDialog call
 * replaces it with a new AppPreferences for the current activity.
 */
object PremiumAdHelper {

    /**
     * Assigned only at the start of showPremiumDialog; showRewardOrInterstitialAd writes through
     * it, so calling that method before any showPremiumDialog call in the process throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appPreference: AppPreferences

    /**
     * onStatusListener gets true when access is granted (pro user or ad completed) and false on a
     * decline or the ad's other callback; launching HomeActivity, cancelling the dialog, a
     * finishing activity and the offline ad paths end without calling it.
     */
    fun showPremiumDialog(
        activity: Activity,
        placement: String,
        featureName: String,
        onStatusListener: (Boolean) -> Unit
    ) {
        appPreference = AppPreferences(activity)
        //    check ad config
        val jsonObject: JSONObject =
            JSONObject(AdConfig.getDefault("premium_dialog"))
        val isDialogEnable: Boolean = jsonObject.getBoolean("enable_dialog")
        val isProFeatureWithAds: Boolean =
            jsonObject.getBoolean("pro_feature_with_ads")
        val accessAdType: String = jsonObject.getString("access_ad_type")
        val unlockAdText: String = jsonObject.getString("unlock_button_text")
        val watchAdText: String = jsonObject.getString("watchad_button_text")
        val buttonPositionChange: Boolean =
            jsonObject.getBoolean("button_position_change")

        val dialogTitle: String = jsonObject.getString("dialog_title")
        val dialogDescription: String = jsonObject.getString("dialog_description")
        // Re-parses the same premium_dialog config, so preloadAdType always equals accessAdType.
        val preloadConfig = JSONObject(AdConfig.getDefault("premium_dialog"))
        val preloadAdType = preloadConfig.getString("access_ad_type")
        val preloadAd = preloadConfig.getBoolean("preload_ad")
        // The preload runs before the pro-user check, so it also happens for pro users who never
        // see an ad.
        if (preloadAd) {
            AdModuleController.with().preLoadFullScreenAd(
                activity,
                activity.getScreenName(),
                preloadAdType
            )
        }

        // Pro users skip both the dialog and the ad and are reported as granted.
        if (AdsPolicyChecker(activity).isProUser()) {
            onStatusListener(true)
        } else {
            // With dialog enabled the show event is logged once per call, e.g. featureName
            // "backup" gives pro_dlg_s_backup_pro.
            if (isDialogEnable) {
                //    show popup
                Analytics.logEvent(null, "pro_dlg_s_${featureName}_pro")

                // Declared before the click listeners so they can capture it, but only assigned
                // after both are set, which is why the listeners reach it through safe calls.
                var dialog: AlertDialog? = null
                val builder = AlertDialog.Builder(activity)
                // Inflated with no parent and attached through setView, so layout params come from
                // the dialog window.
                val binding = DialogAccessProFeatureAdsBinding.bind(
                    LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_access_pro_feature_ads, null, false)
                )

                builder.setView(binding.root)
                binding.tvProDialogTitle.text = dialogTitle
                binding.tvProDialogDesc.text = dialogDescription
                val typeFace = AdsPolicyChecker(activity).getTypeface()
                binding.tvUnlockAll.setTypeface(typeFace, Typeface.NORMAL)
                binding.tvWatchAd.setTypeface(typeFace, Typeface.NORMAL)

                //    button position change
                if (buttonPositionChange) {
                    // When swapped, the unlock-all view shows the watch-ad text and the unlock
                    // view's colour, and the watch-ad view shows the unlock text; the click
                    // handlers below decide each button's role from its current text, not from
                    // which view it is.
                    binding.tvUnlockAll.text = watchAdText.trim()
                    binding.btnUnlockAll.setBackgroundResource(R.drawable.round_button)
                    OooOO0O.OooOoo0(
                        ContextCompat.getColor(activity, R.color.color_app_theme),
                        binding.btnUnlockAll
                    )
                    binding.tvWatchAd.text = unlockAdText.trim()
                    binding.btnWatchAd.setBackgroundResource(R.drawable.round_button)
                    OooOO0O.OooOoo0(
                        ContextCompat.getColor(activity, R.color.btn_dialog_unlock_all),
                        binding.btnWatchAd
                    )
                } else {
                    binding.tvUnlockAll.text = unlockAdText.trim()
                    binding.btnUnlockAll.setBackgroundResource(R.drawable.round_button)
                    OooOO0O.OooOoo0(
                        ContextCompat.getColor(activity, R.color.btn_dialog_unlock_all),
                        binding.btnUnlockAll
                    )
                    binding.tvWatchAd.text = watchAdText.trim()
                    binding.btnWatchAd.setBackgroundResource(R.drawable.round_button)
                    OooOO0O.OooOoo0(
                        ContextCompat.getColor(activity, R.color.color_app_theme),
                        binding.btnWatchAd
                    )
                }

                //    action button
                binding.btnUnlockAll.setOnClickListener {
                    // the watch-ad text sits on this button when the positions are swapped
                    val isWatchAdButton =
                        binding.tvUnlockAll.text.toString() == watchAdText.trim()
                    // The not_now check is a substring test on the trimmed unlock text, so any
                    // configured text containing that string turns the unlock role into a decline.
                    if (!isWatchAdButton) {
                        if (unlockAdText.trim()
                                .contains(activity.getString(R.string.not_now))
                        ) {
                            Analytics.logEvent(null, "pro_dlg_c_${featureName}_no")
                        } else {
                            Analytics.logEvent(null, "pro_dlg_c_${featureName}_pro")
                        }

                    } else {
                        Analytics.logEvent(null, "pro_dlg_c_${featureName}_wch")
                    }
                    // Dismissed before acting so the dialog is closed before an ad or a new
                    // activity appears.
                    if (dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }
                    // Decline reports false; otherwise HomeActivity is launched with the placement
                    // and the listener is not called.
                    if (!isWatchAdButton) {
                        if (unlockAdText.trim()
                                .contains(activity.getString(R.string.not_now))
                        ) {
                            onStatusListener(false)
                        } else {
                            activity.launchActivity(placement, false, HomeActivity::class.java)
                        }
                    } else {
                        showRewardOrInterstitialAd(
                            activity, accessAdType, placement,
                            object : PremiumAdCallback {
                                override fun watchAd() {
                                    onStatusListener(
                                        true
                                    )
                                }

                                override fun noAd() {
                                    onStatusListener(
                                        false
                                    )
                                }
                            }
                        )
                    }
                }
                // Unlike the other button, this one logs nothing in its watch-ad role, and in its
                // unlock role it logs _no or _pro but always reports false and never launches
                // HomeActivity.
                binding.btnWatchAd.setOnClickListener {
                    // the watch-ad text sits on this button unless the positions are swapped
                    val isWatchAdButton =
                        binding.tvWatchAd.text.toString() == watchAdText.trim()
                    if (dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }

                    if (isWatchAdButton) {
                        showRewardOrInterstitialAd(
                            activity, accessAdType, placement,
                            object : PremiumAdCallback {
                                override fun watchAd() {
                                    onStatusListener(
                                        true
                                    )
                                }

                                override fun noAd() {
                                    onStatusListener(
                                        false
                                    )
                                }
                            }
                        )

                    } else {
                        if (unlockAdText.trim()
                                .contains(activity.getString(R.string.not_now))
                        ) {
                            Analytics.logEvent(null, "pro_dlg_c_${featureName}_no")
                        } else {
                            Analytics.logEvent(null, "pro_dlg_c_${featureName}_pro")
                        }
                        onStatusListener(false)
                    }
                }

                // Created only after both listeners are attached, which is when the captured
                // dialog variable becomes non-null.
                dialog = builder.create()
                // If the activity is finishing nothing is shown and onStatusListener is never
                // called.
                if (!activity.isFinishing) {
                    if (!dialog.isShowing) {
                        dialog.show()
                        // Touching outside cancels the dialog; no cancel listener is set, so the
                        // caller gets no status in that case.
                        dialog.setCanceledOnTouchOutside(true)
                        // The non-null assertion relies on the dialog having a window after
                        // show(); the transparent drawable replaces the default window background
                        // behind the inflated layout.
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                }
            } else {
                // Dialog disabled: with pro_feature_with_ads the ad is shown directly, otherwise
                // HomeActivity opens and the listener is not called.
                if (isProFeatureWithAds) {
                    showRewardOrInterstitialAd(
                        activity, accessAdType, placement,
                        object : PremiumAdCallback {
                            override fun watchAd() {
                                onStatusListener(true)
                            }

                            override fun noAd() {
                                onStatusListener(false)
                            }
                        }
                    )
                } else {
                    activity.launchActivity(placement, false, HomeActivity::class.java)

                }
            }
        }
    }

    /**
     * Needs appPreference to have been set by showPremiumDialog. Only "reward" and "interstitial"
     * are handled; any other non-empty adType matches neither branch, so nothing is shown and the
     * callback never fires.
     */
    fun showRewardOrInterstitialAd(
        activity: Activity,
        adType: String,
        placement: String,
        premiumAdCallback: PremiumAdCallback
    ) {
        // Set before the type and network checks, so the flag is written on every path, including
        // the empty-type and offline ones.
        appPreference.putBoolean2("open_from_reward_ad", true)
        // An empty adType opens HomeActivity instead of showing an ad, without calling the
        // callback.
        if (adType.isNotEmpty()) {
            when (adType) {
                "reward" -> {
                    val connectivityManager =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(network)
                    // NET_CAPABILITY_VALIDATED means the system confirmed internet access on the
                    // active network; without it, or with no active network, HomeActivity opens
                    // and the callback is not called.
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        // The placement is shortened first, e.g. "settings_signature" becomes
                        // "settings_sign". Of the three lambdas, the first reports watchAd, the
                        // second does nothing and the third reports noAd.
                        AdModuleController.with().showFullScreenAd(
                            activity,
                            placement.toShortPlacementKey(),
                            activity.resources.getString(R.string.ADLIB_CONST_APP),
                            adType,
                            true,
                            false,
                            false,
                            null,
                            FullScreenLoadAndShowCallbacks(
                                {
                                    premiumAdCallback.watchAd()
                                },
                                {
                                },
                                {
                                    premiumAdCallback.noAd()
                                }
                            )
                        )
                    } else {
                        activity.launchActivity(placement, false, HomeActivity::class.java)
                    }
                }

                "interstitial" -> {
                    val connectivityManager =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(network)
                    if (networkCapabilities != null && networkCapabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
                    ) {
                        // Only the first lambda reports to the callback, so this interstitial path
                        // can call watchAd but never noAd.
                        activity.showInterstitial(
                            placement.toShortPlacementKey(),
                            null,
                            isPremiumActivity = false,
                            isFirstPremium = false,
                            fromAppOpen = true,
                            {
                                premiumAdCallback.watchAd()
                            },
                            {
                            }
                        )

                    } else {
                        activity.launchActivity(placement, false, HomeActivity::class.java)
                    }
                }
            }
        } else {
            activity.launchActivity(placement, false, HomeActivity::class.java)

        }
    }


    /**
     * A member extension declared inside the object, so outside code can only call it with
     * PremiumAdHelper in scope, e.g. inside with(PremiumAdHelper).
     */
    fun String.toShortPlacementKey(): String {
        // Exact string match on the full placement; anything unlisted, including an empty string
        // or a key that is already short such as "home_top_sched", maps to "home".
        return when (this) {
            "home_top_menu_sched" -> "home_top_sched"
            "home_top_menu_bckup_rest" -> "home_top_bcrst"
            "settings_sc_widget" -> "settings_widget"
            "settings_signature" -> "settings_sign"
            "settings_del_old_msg" -> "settings_delomsg"
            "settings_del_conf" -> "sett_del_conf"
            "settings_del_send" -> "sett_dely_send"
            "home_drawer_bcrst" -> "home_drwr_bcrst"
            "home_drawer_sched" -> "home_drwr_sched"
            "settings_swipe_action" -> "settings_swipe"
            else -> "home"
        }
    }
}

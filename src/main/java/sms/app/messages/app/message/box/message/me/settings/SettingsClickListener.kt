/*
 * Routes a tap on one settings row to that row's action, picked by the fixed position given at
 * construction. onClick switches on that index and does one of four things: it calls a handler on
 * SettingsActivity, starts another screen with an Intent, shows a dialog, or opens the premium
 * flow. Many branches first log an Analytics event. They then check AdPreferences.getProFeatures()
 * and AdsPolicyChecker.isPremium() to choose between the upgrade prompt and the feature itself.
 * When PremiumLauncher or ConfirmDialog is used, a SettingsActionHandler with a branch-specific
 * number is passed along with the activity.
 */
package sms.app.messages.app.message.box.message.me.settings

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.example.demoapp.caller.activity.CallerSettingActivity
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads.AdPreferences
import sms.app.messages.app.message.box.message.me.ads4.openUrlInChrome
import sms.app.messages.app.message.box.message.me.ads4.ConfirmDialog
import sms.app.messages.app.message.box.message.me.ads4.sendFeedback
import sms.app.messages.app.message.box.message.me.ads4.setLanguageScreen
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.callbacks4.DialogIntentAction
import sms.app.messages.app.message.box.message.me.premium.PremiumLauncher
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.remoteconfig.AdConfig
import sms.app.messages.app.message.box.message.me.dialogs.SignatureDialog
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity

/**
 * The position never changes after construction, so a given listener always runs the same branch
 * of onClick.
 */
class SettingsClickListener(val settingsActivity: SettingsActivity, val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Positions 0 through 21 have their own branches. Any other value, including a negative
        // one, falls through to handleDefaultItemClick.
        when (position) {
            0 -> {
                SettingsActivity.handleFirstItemClick(settingsActivity)
            }

            1 -> {
                Analytics.AnalyticsEvent(null, "sett_call_settings")
                // Both conditions must hold to open caller settings. For example, one pending
                // permission with overlays already allowed still leads to the ConfirmDialog path.
                if (settingsActivity.pendingPermissionCount() == 0 && Settings.canDrawOverlays(settingsActivity)) {
                    settingsActivity.startActivity(Intent(settingsActivity, CallerSettingActivity::class.java))
                } else {
                    ConfirmDialog(settingsActivity, SettingsActionHandler(settingsActivity, 2), DialogIntentAction(11)).show()
                }
            }

            2 -> {
                Analytics.AnalyticsEvent(null, "sett_gen_about_us")
                val action = DialogIntentAction(20)
                val intent = Intent(settingsActivity, AboutActivity::class.java)
                // The action is invoked on the Intent before startActivity, so whatever it applies
                // to the Intent is in place when the screen launches. The later screen-launching
                // branches follow the same order.
                action.invoke(intent)
                settingsActivity.startActivity(intent, null)
            }

            3 -> {
                // This branch is gated only by "delayed_send" being in the pro feature list.
                // Inside it, PremiumLauncher is called whether or not the user is premium; only
                // the event name changes, to "sett_gen_delay_sending_pro" for non-premium users.
                if (AdPreferences.getProFeatures().contains("delayed_send")) {
                    Analytics.AnalyticsEvent(null,
                        "sett_" + (if (!AdsPolicyChecker(settingsActivity).isPremium()) "gen_delay_sending_pro" else "gen_delay_sending"))
                    PremiumLauncher.launch(settingsActivity, "settings_del_send", "gen_delay_sending", SettingsActionHandler(settingsActivity, 8))
                } else {
                    Analytics.AnalyticsEvent(null, "sett_gen_delay_sending")
                    settingsActivity.showDelayedSendingDialog()
                }
            }

            4 -> {
                SettingsActivity.handleFifthItemClick(settingsActivity)
            }

            5 -> {
                Analytics.AnalyticsEvent(null, "sett_gen_app_lang")
                // Called before the language screen is started, so it runs before
                // AppLanguageActivity is created.
                setLanguageScreen(true)
                val action = DialogIntentAction(21)
                val intent = Intent(settingsActivity, AppLanguageActivity::class.java)
                action.invoke(intent)
                settingsActivity.startActivity(intent, null)
            }

            6 -> {
                if (AdPreferences.getProFeatures().contains("swipe_actions")) {
                    Analytics.AnalyticsEvent(null,
                        "sett_" + (if (!AdsPolicyChecker(settingsActivity).isPremium()) "gen_swipe_actions_pro" else "gen_swipe_actions"))
                    // Premium users skip the prompt here and open SwipeSettingsActivity directly.
                    // The pro path tags the intent with 18, while the non-pro-feature path below
                    // uses 19 for the same screen.
                    if (!AdsPolicyChecker(settingsActivity).isPremium()) {
                        // Pro-only feature: show the upgrade prompt instead
                        PremiumLauncher.launch(settingsActivity, "settings_swipe_action", "swipe", SettingsActionHandler(settingsActivity, 10))
                    } else {
                        val action = DialogIntentAction(18)
                        val intent = Intent(settingsActivity, SwipeSettingsActivity::class.java)
                        action.invoke(intent)
                        settingsActivity.startActivity(intent, null)
                    }
                } else {
                    Analytics.AnalyticsEvent(null, "sett_gen_swipe_actions")
                    val action = DialogIntentAction(19)
                    val intent = Intent(settingsActivity, SwipeSettingsActivity::class.java)
                    action.invoke(intent)
                    settingsActivity.startActivity(intent, null)
                }
            }

            7 -> {
                // The event is sent only for a non-premium user when "signature" is a pro feature.
                // Any other combination sends no analytics event for this row.
                if (!AdsPolicyChecker(settingsActivity).isPremium() && AdPreferences.getProFeatures().contains("signature")) {
                    Analytics.AnalyticsEvent(null, "sett_gen_sign_pro")
                }
                if (!AdsPolicyChecker(settingsActivity).isPremium() && AdPreferences.getProFeatures().contains("signature")) {
                    PremiumLauncher.launch(settingsActivity, "settings_signature", "gen_sign", SettingsActionHandler(settingsActivity, 9))
                } else {
                    // The dialog is prefilled with the stored "signature" preference before
                    // showing. The !! requires that value to be non-null; a null result throws
                    // NullPointerException.
                    val signatureDialog: SignatureDialog = settingsActivity.signatureDialog()
                    val signature = settingsActivity.appPreferences().getString("signature")!!
                    signatureDialog.setSignature(signature)
                    signatureDialog.show()
                }
            }

            8 -> {
                Analytics.AnalyticsEvent(null, "sett_games")
                // The row proceeds only when the active network reports NET_CAPABILITY_VALIDATED.
                // A null capabilities result, such as when there is no active network, shows the
                // no_internet toast instead.
                val connectivityManager = settingsActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    try {
                        // The link is read from the remote "home_top_icon" JSON under
                        // "gamezone_link". Malformed JSON, a missing key or a failed browser
                        // launch all end in the same "Browser not found!" toast.
                        val link = JSONObject(AdConfig.getString("home_top_icon")).getString("gamezone_link")
                        settingsActivity.openUrlInChrome(link)
                    } catch (exception: Exception) {
                        ToastUtils.showToast(settingsActivity, "Browser not found!")
                    }
                } else {
                    ToastUtils.showToast(settingsActivity, settingsActivity.resources.getString(R.string.no_internet))
                }
            }

            9 -> {
                // The event name and the gate below use the same condition. For example, a
                // non-premium user with "widget" listed gets "sett_gen_widget_guide_pro" and the
                // premium prompt. A premium user gets "sett_gen_widget_guide" and WidgetActivity.
                Analytics.AnalyticsEvent(null,
                    "sett_" + (if (!AdsPolicyChecker(settingsActivity).isPremium() && AdPreferences.getProFeatures().contains("widget")) "gen_widget_guide_pro" else "gen_widget_guide"))
                if (!AdsPolicyChecker(settingsActivity).isPremium() && AdPreferences.getProFeatures().contains("widget")) {
                    PremiumLauncher.launch(settingsActivity, "settings_sc_widget", "widget", SettingsActionHandler(settingsActivity, 5))
                } else {
                    val action = DialogIntentAction(12)
                    val intent = Intent(settingsActivity, WidgetActivity::class.java)
                    action.invoke(intent)
                    settingsActivity.startActivity(intent, null)
                }
            }

            10 -> {
                SettingsActivity.handleEleventhItemClick(settingsActivity)
            }

            11 -> {
                Analytics.AnalyticsEvent(null, "sett_gen_feedback")
                val preferences: AppPreferences = settingsActivity.appPreferences()
                val appName = settingsActivity.resources.getString(R.string.app_name_message)
                // The app's preferences and the app_name_message string are handed to
                // sendFeedback, which does the rest.
                sendFeedback(settingsActivity, preferences, appName)
            }

            12 -> {
                Analytics.AnalyticsEvent(null, "sett_theme_mode")
                val action = DialogIntentAction(15)
                val intent = Intent(settingsActivity, ThemeModeActivity::class.java)
                action.invoke(intent)
                settingsActivity.startActivity(intent, null)
            }

            13 -> {
                Analytics.AnalyticsEvent(null, "sett_gen_manage_subscription")
                try {
                    // If no installed app can handle this ACTION_VIEW intent, startActivity
                    // throws. The catch turns that into the play_store_not_available toast.
                    settingsActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
                } catch (e: Exception) {
                    ToastUtils.showToast(settingsActivity, settingsActivity.resources.getString(R.string.play_store_not_available))
                }
            }

            14 -> {
                // Unlike the other delegating rows, this calls an instance method on the activity
                // rather than a static handler that takes the activity as an argument.
                settingsActivity.handleFifteenthItemClick()
            }

            15 -> {
                Analytics.AnalyticsEvent(null, "sett_set_default_sim")
                val action = DialogIntentAction(16)
                val intent = Intent(settingsActivity, DefaultSimActivity::class.java)
                action.invoke(intent)
                settingsActivity.startActivity(intent, null)
            }

            16 -> {
                // Positions 16 through 21 pass control straight to static SettingsActivity
                // handlers, with no analytics call or pro-feature check in this class.
                SettingsActivity.handleSeventeenthItemClick(settingsActivity)
            }

            17 -> {
                SettingsActivity.handleEighteenthItemClick(settingsActivity)
            }

            18 -> {
                SettingsActivity.handleNineteenthItemClick(settingsActivity)
            }

            19 -> {
                SettingsActivity.handleTwentiethItemClick(settingsActivity)
            }

            20 -> {
                SettingsActivity.handleTwentyFirstItemClick(settingsActivity)
            }

            21 -> {
                SettingsActivity.handleTwentySecondItemClick(settingsActivity)
            }

            else -> {
                // Also reached for any position outside 0 through 21, so an unexpected index still
                // runs the activity's default handler.
                SettingsActivity.handleDefaultItemClick(settingsActivity)
            }
        }
    }
}

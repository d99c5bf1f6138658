/*
 * Routes an incoming deep link to a screen of the app. The screen is picked from the link's
 * "activity" query parameter, and each route first logs a "deep_link_click" analytics event with a
 * short "to" tag. onCreate makes the window transparent, picks a branch by exact screen name,
 * starts the target and finishes itself. The one exception is the RateUs branch when the
 * "isAppKill" flag is false, where the activity stays open under the rate-us dialog. Unknown
 * names, a null or opaque URI, and any exception thrown while routing all fall back to
 * HomeActivity. Separately, openDeepLink supplies a feedback token, posting deviceInfo through
 * sendDeviceInfo when none is stored.
 */
package sms.app.messages.app.message.box.message.me.feature

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.ads4.sendFeedback
import sms.app.messages.app.message.box.message.me.ads4.setLanguageScreen
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.billing2.CryptoConfig
import sms.app.messages.app.message.box.message.me.callbacks.ActionDispatcher as TaskCallback
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda
import sms.app.messages.app.message.box.message.me.channels.JsonActionCallback
import sms.app.messages.app.message.box.message.me.notification.ActivityLaunchLambda
import sms.app.messages.app.message.box.message.me.notification.DeepLinkActivityBase
import sms.app.messages.app.message.box.message.me.notification.DeepLinkHandler
import sms.app.messages.app.message.box.message.me.rateus.RateUsFeedbackDialog
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion
import sms.app.messages.app.message.box.message.me.receivers.SwitchFunction0
import sms.app.messages.app.message.box.message.me.util.DispatchFunction
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.common.showSubscriptionPlans

/** The device and app details with the FCM token, as the app's server registers a device. */
fun deviceInfo(context: Context, preferences: AppPreferences): JsonObject {
    // If a preference read returns null, Gson's addProperty records the key with a JSON null value
    // instead of leaving it out, so the body always has all six keys.
    val fcmToken = preferences.getString2("fcm_token")
    // ANDROID_ID from secure settings is the device identifier sent to the server.
    val deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    // Version code and name are literals, so the server receives these values whatever the
    // installed package reports.
    val appVersionCode = 127
    val appVersionName = "2.4.5"
    val appName = context.resources.getString(R.string.app_name_message)

    val jsonObject = JsonObject()
    jsonObject.addProperty("country", preferences.getString2("localizationCountryName"))
    jsonObject.addProperty("appName", appName)
    jsonObject.addProperty("appVersionName", appVersionName)
    jsonObject.addProperty("deviceId", deviceId)
    // appVersionCode is an Int, so the addProperty overload that takes a Number stores it as a
    // JSON number; every other field is stored as a string.
    jsonObject.addProperty("appVersionCode", appVersionCode)
    jsonObject.addProperty("fcmToken", fcmToken)
    return jsonObject
}

/**
 * Built on DeepLinkActivityBase, whose appPreferences() supplies the preference store that every
 * method here reads.
 */
class DeepLinkRedirectActivity : DeepLinkActivityBase() {

    /**
     * Posts the device and app details together with the FCM token.
     */
    fun sendDeviceInfo(deepLinkHandler: DeepLinkHandler) {
        // The body is posted with the base URL and API key from CryptoConfig. The handler goes
        // into JsonActionCallback together with this activity, so whatever processes the server's
        // reply has the handler to call.
        val jsonObject = deviceInfo(this, appPreferences())
        ConversationInfoCompanion.postJson(
            jsonObject,
            CryptoConfig.getBaseUrl(),
            CryptoConfig.getApiKey(),
            JsonActionCallback(11, this@DeepLinkRedirectActivity, deepLinkHandler)
        )
    }

    /**
     * Hands the feedback token to [deepLinkHandler] for the rating it submits: the stored one, or
     * a new one that the device registration replies with.
     */
    fun openDeepLink(deepLinkHandler: DeepLinkHandler) {
        val token = appPreferences().getString2("feedback_token")
        // A null or empty stored token counts as absent, so either case triggers a fresh
        // registration post instead of a handler call.
        if (!token.isNullOrEmpty()) {
            deepLinkHandler.invoke(token)
        } else {
            sendDeviceInfo(deepLinkHandler)
        }
    }

    /**
     * Exposes the base class's preference store to callers outside the class, so they read the
     * same AppPreferences as this activity.
     */
    fun getAppPreferences(): AppPreferences = appPreferences()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No layout limits, a transparent status bar and a transparent background let this
        // redirecting activity draw edge to edge and look see-through over whatever is behind it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.statusBarColor = Color.TRANSPARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.activity_deeplink)

        // intent.data is null when the activity starts without a link; that case takes the home
        // route below.
        val data: Uri? = intent.data

        try {
            // getQueryParameter throws UnsupportedOperationException on an opaque URI such as a
            // mailto: link, so isHierarchical is checked first, and an opaque link goes straight
            // home.
            if (data != null && data.isHierarchical) {
                // A missing parameter becomes an empty string. An absent "activity" matches no
                // branch and lands in else, and "key" is only used by the ExternalURL branch.
                val deeplinkUrl = data.getQueryParameter("key") ?: ""
                val listScreen = data.getQueryParameter("activity") ?: ""

                // Matching is exact and case-sensitive, so "homeactivity" or "Home" falls to the
                // else branch, which also goes to HomeActivity with the "home" tag.
                when (listScreen) {
                    "RateUs" -> {
                        val bundle = android.os.Bundle()
                        bundle.putString("to", "rate_us")
                        Analytics.logEvent(bundle,"deep_link_click")

                        // When the flag is set, the app opens HomeActivity with an intent prepared
                        // by ActivityLaunchLambda(1) and this activity finishes. When it is not
                        // set, the dialog is shown over this transparent activity and nothing here
                        // finishes it.
                        val isAppKillState = appPreferences().getBoolean2("isAppKill")
                        if (isAppKillState) {
                            startActivity(
                                Intent(this@DeepLinkRedirectActivity, HomeActivity::class.java).applyIntentLogic {
                                    ActivityLaunchLambda(1).invoke(it)
                                }
                            )
                            finish()
                        } else {
                            showEntryDialog()
                        }
                    }

                    "SettingsActivity" -> {
                        val bundle = android.os.Bundle()
                        bundle.putString("to", "sett")
                        Analytics.logEvent(bundle,"deep_link_click")

                        startActivity(Intent(this@DeepLinkRedirectActivity, SettingsActivity::class.java))
                        finish()
                    }

                    "PayWallActivity" -> {
                        val bundle = android.os.Bundle()
                        bundle.putString("to", "paywall")
                        Analytics.logEvent(bundle,"deep_link_click")

                        // The subscription plans are shown first, then HomeActivity is started.
                        // This route differs from the RateUs home launch only in the argument
                        // given to ActivityLaunchLambda.
                        showSubscriptionPlans(this@DeepLinkRedirectActivity)
                        startActivity(Intent(this@DeepLinkRedirectActivity, HomeActivity::class.java).applyIntentLogic {
                            ActivityLaunchLambda(0).invoke(it) })
                        finish()
                    }
                    "NotificationSettingsActivity" -> {
                        val bundle = android.os.Bundle()
                        bundle.putString("to", "gen_noti")
                        Analytics.logEvent(bundle,"deep_link_click")

                        startActivity(Intent(this@DeepLinkRedirectActivity, NotificationSettingsActivity::class.java))
                        finish()
                    }

                    "HomeActivity" -> {
                        val bundle = android.os.Bundle()
                        bundle.putString("to", "home")
                        Analytics.logEvent(bundle,"deep_link_click")

                        startActivity(Intent(this@DeepLinkRedirectActivity, HomeActivity::class.java))
                        finish()
                    }

                    "FeedBackActivity" -> {
                        val bundle = android.os.Bundle()
                        bundle.putString("to", "feedback")
                        Analytics.logEvent(bundle,"deep_link_click")
                        // No screen is started here. sendFeedback receives this activity, the
                        // preferences and the app name, and the activity finishes as soon as it
                        // returns.
                        sendFeedback(this@DeepLinkRedirectActivity, appPreferences(), this@DeepLinkRedirectActivity.resources.getString(R.string.app_name_message))
                        finish()
                    }

                    "AppLanguageActivity" -> {
                        val bundle = android.os.Bundle()
                        bundle.putString("to", "app_lang")
                        Analytics.logEvent(bundle,"deep_link_click")

                        // The language flag is set before AppLanguageActivity is started, so any
                        // state it writes is in place when that screen opens.
                        setLanguageScreen(true)
                        startActivity(Intent(this@DeepLinkRedirectActivity, AppLanguageActivity::class.java))
                        finish()
                    }

                    "ExternalURL" -> {
                        val bundle = android.os.Bundle()
                        bundle.putString("to", "url")
                        Analytics.logEvent(bundle,"deep_link_click")

                        val externalUri = Uri.parse(deeplinkUrl)
                        val scheme = externalUri.scheme?.lowercase(Locale.ROOT)
                        if (scheme == "http" || scheme == "https") {
                            // CATEGORY_BROWSABLE limits the ACTION_VIEW to activities that declare
                            // they accept links from a browser.
                            val browserIntent = Intent(Intent.ACTION_VIEW, externalUri)
                                .addCategory(Intent.CATEGORY_BROWSABLE)
                            // If no activity can handle the link, startActivity throws
                            // ActivityNotFoundException. The catch below then opens HomeActivity
                            // and logs a second event, "home", after the "url" one already logged.
                            startActivity(browserIntent)
                        } else {
                            startActivity(Intent(this@DeepLinkRedirectActivity, HomeActivity::class.java))
                        }
                        finish()
                    }
                    "BubbleActivity" -> {
                        val bundle = android.os.Bundle()
                        bundle.putString("to", "msg_bubble")
                        Analytics.logEvent(bundle,"deep_link_click")

                        startActivity(Intent(this@DeepLinkRedirectActivity, FirebaseNotificationActivity::class.java).applyIntentLogic { intent ->
                            SwitchedLambda(29).invoke(intent)
                        })
                        finish()
                    }
                    "BlockActivity" -> {
                        val bundle = android.os.Bundle()
                        bundle.putString("to", "block")
                        Analytics.logEvent(bundle,"deep_link_click")

                        startActivity(Intent(this@DeepLinkRedirectActivity, BlockingActivity::class.java))
                        finish()
                    }

                    else -> {
                        val bundle = android.os.Bundle()
                        bundle.putString("to", "home")
                        Analytics.logEvent(bundle,"deep_link_click")

                        startActivity(Intent(this@DeepLinkRedirectActivity, HomeActivity::class.java))
                        finish()
                    }
                }
            }else {
                val bundle = android.os.Bundle()
                bundle.putString("to", "home")
                Analytics.logEvent(bundle,"deep_link_click")

                startActivity(Intent(this@DeepLinkRedirectActivity, HomeActivity::class.java))
                finish()
            }
        } catch (e: Exception) {
            // Any exception in the routing, including one from startActivity, ends here. A branch
            // that already logged its own tag before failing therefore records two click events.
            val bundle = android.os.Bundle()
            bundle.putString("to", "home")
            Analytics.logEvent(bundle,"deep_link_click")

            startActivity(Intent(this@DeepLinkRedirectActivity, HomeActivity::class.java))
            finish()
            e.printStackTrace()
        }
    }

    /**
     * Shows the rate-us dialog, passing today's date as the entry date.
     */
    fun showEntryDialog() {
        // Locale.ENGLISH keeps the digits ASCII on every device locale. The value is a two-digit
        // day, a two-digit month and a four-digit year, joined by hyphens.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val currentDate = dateFormat.format(Date())
        val jsonObject = JsonObject()
        jsonObject.addProperty("entryDate", currentDate)

        // The dialog is flagged as opened from a deep link. Its rating callback goes to
        // ActionDispatcher, imported as TaskCallback, with this activity. Its rating API lambda
        // hands the feedback, the rating, the dialog and the entry-date object to
        // DispatchFunction.
        val rateUsFeedbackDialog = RateUsFeedbackDialog(
            activity = this@DeepLinkRedirectActivity,
            exitCallback = SwitchFunction0(12),
            ratingCallBack = { TaskCallback(this@DeepLinkRedirectActivity, 10).invoke(it) },
            dialogDismissCallback = SwitchFunction0(13),
            setOnCancelCallback = SwitchFunction0(14),
            isFromDeepLink = true,
            ratingApiCall = { feedBack, rating, dialog ->
                DispatchFunction(3, jsonObject, this@DeepLinkRedirectActivity).invoke(feedBack, rating, dialog)
            }
        )
        rateUsFeedbackDialog.show()
    }

    /**
     * Applies the given block to this intent and returns it.
     */
    private inline fun Intent.applyIntentLogic(block: (Intent) -> Unit): Intent {
        block(this)
        return this
    }

    companion object {
        const val INITIAL_INDEX = 0
        const val REQUEST_CODE = 0
        const val requestCode = 0
        const val defaultMode = 0
        const val nativeAddForm = 0
        const val `$stable` = 0
    }
}

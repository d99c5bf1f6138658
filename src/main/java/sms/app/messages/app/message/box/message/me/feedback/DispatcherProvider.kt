/*
 * Launches the feedback screen. openFeedback first registers a new FeedbackBackupResponder built
 * from the app's singleton component. It then writes the font and error-detail flags and the
 * library language. Only after that does it start FeedBackActivity with its extras, so the screen
 * finds its settings and backup responder already in place.
 */
package sms.app.messages.app.message.box.message.me.feedback

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import sms.app.messages.app.message.box.message.me.config.LanguageHolder
import sms.app.messages.app.message.box.message.me.di.MessagesApplicationBase
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl
import sms.app.messages.app.message.box.message.me.feedbackconfig.FeedbackFlags
import sms.app.messages.app.message.box.message.me.preference.FontPreference

/**
 * Entry of the feedback library: answers its backup step, stores its settings (language, font and
 * origin flags) and opens the feedback screen with the server, token and app details as extras.
 */
object DispatcherProvider {

    @JvmStatic
    fun openFeedback(
        activity: Activity,
        baseUrl: String,
        libraryLanguage: String,
        feedbackToken: String,
        screenName: String,
        language: String,
        fcmToken: String,
        defaultData: String,
        country: String,
        isSystemFont: Boolean?,
        isFromErrorDetail: Boolean
    ) {
        // The application must be a MessagesApplicationBase whose generated component is a
        // SingletonComponentImpl, or these casts throw.
        FeedbackBackupResponder.register(
            SingletonComponentImpl.createBackupManager((activity.application as MessagesApplicationBase).generatedComponent() as SingletonComponentImpl)
        )
        FontPreference(activity)
        // A null isSystemFont is stored as false.
        FontPreference.setFlag(FeedbackFlags.getSystemFontKey(), isSystemFont == true)
        FontPreference.setFlag(FeedbackFlags.getErrorDetailKey(), isFromErrorDetail)
        // An empty libraryLanguage falls back to language: "" with "fr" stores "fr".
        LanguageHolder.setLanguage(libraryLanguage.ifEmpty { language })

        // If the package lookup throws, packageInfo is null and both version extras are sent as
        // empty strings.
        val packageInfo = try {
            activity.packageManager.getPackageInfo(activity.packageName, 0)
        } catch (e: Exception) {
            null
        }
        val versionName = packageInfo?.versionName ?: ""
        val versionCode = packageInfo?.let {
            // longVersionCode exists from API 28 (P); older versions use the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode.toString()
            else @Suppress("DEPRECATION") it.versionCode.toString()
        } ?: ""

        val intent = Intent(activity, FeedBackActivity::class.java).apply {
            putExtra("BASE_URL", baseUrl)
            putExtra("app_name", activity.applicationInfo.loadLabel(activity.packageManager).toString())
            // The feedback screen reads its API token from this extra.
            putExtra("from_screen", feedbackToken)
            putExtra("screen_name", screenName)
            putExtra("language", language)
            putExtra("version", versionName)
            putExtra("appVersionCode", versionCode)
            putExtra("fcmToken", fcmToken)
            putExtra("country", country)
            putExtra("defaultData", defaultData)
        }
        activity.startActivity(intent)
    }
}

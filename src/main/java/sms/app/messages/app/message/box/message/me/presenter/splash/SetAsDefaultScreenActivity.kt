/*
 * Asks the user to make this app the default SMS app and leaves once that is true. A button click
 * runs SetAsDefaultTask, a request goes out through defaultAppLauncher, and its result passes
 * through MultiCallback to onDefaultResult. onResume also checks the role, so a grant made outside
 * the dialog moves the flow on as well. goNext picks the language screen or home from a stored
 * flag and then finishes this screen.
 */
package sms.app.messages.app.message.box.message.me.presenter.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads4.requestDefaultSmsApp
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.click.ClickHandler
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl
import sms.app.messages.app.message.box.message.me.handlers.MultiCallback
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.settings3.AppSettings
import sms.app.messages.app.message.box.message.me.splash.SetAsDefaultTask

/**
 * First-run screen shown while the app is not the default SMS app: explains why and asks for the
 * SMS role. Once granted, the flow continues to the language screen or home.
 */
class SetAsDefaultScreenActivity : MessageBaseActivity() {
    lateinit var appSettings: AppSettings
    lateinit var permissionManager: PermissionManager

    /**
     * Stops a second inject call from injecting again.
     */
    private var injectedHere = false

    // Result of the SMS-role request; MultiCallback's default kind reports it to onDefaultResult.
    private val defaultAppLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            MultiCallback(this, REQUEST_CODE).onActivityResult(result)
        }

    override fun inject() {
        if (!injectedHere) {
            injectedHere = true
            (get() as ActivityComponentImpl).injectSetAsDefaultScreenActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_as_default)
        findViewById<android.view.View>(R.id.btnSetDefault)?.setOnClickListener(ClickHandler(this, 18))
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 20))
        // Logged on every creation, including recreation after a configuration change.
        Analytics.logEvent(null, "def_launch_view")
    }

    override fun onResume() {
        super.onResume()
        // The role may have been granted from the system settings meanwhile.
        if (permissionManager.isDefaultSmsApp()) {
            goNext()
        }
    }

    fun getPrefs() = appPrefs

    /**
     * Opens the system SMS-role request. The app-open ad is held back while the system dialog is
     * in front unless [canShowAd] is set.
     */
    fun showSetAsDefault(canShowAd: Boolean) {
        // Set before the request, so it is already in effect when the system dialog covers this
        // screen.
        AdModuleController.with().setCanShowOpenAd(canShowAd)
        requestDefaultSmsApp(defaultAppLauncher)
    }

    /**
     * Outcome of the role request: on success the flow moves on, otherwise the screen stays for
     * another try.
     */
    fun onDefaultResult(isDefault: Boolean) {
        // A refusal leaves the screen as it is, and the button can start another request.
        if (isDefault) {
            goNext()
        }
    }

    private fun goNext() {
        // Reads false when the flag was never stored, so a first run goes to the language screen.
        if (appPrefs.getBooleanOrDefault("splash_lang_checked", false)) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            // Carries comeFrom set to from_splash for the language screen to read.
            startActivity(Intent(this, AppLanguageActivity::class.java).putExtra("comeFrom", "from_splash"))
        }
        // Removes this screen from the back stack, so back from the next screen does not return
        // here.
        finish()
    }

    companion object {
        /**
         * MultiCallback kind that its result switch routes to this screen (its default branch).
         */
        const val REQUEST_CODE = 29

        @JvmField
        val companionMarker = 0

        @JvmStatic
        fun onSetAsDefaultClick(activity: SetAsDefaultScreenActivity) {
            Analytics.logEvent(null, "def_launch_set_as_default_click")
            SetAsDefaultTask(activity, false, 0).invoke()
        }
    }
}

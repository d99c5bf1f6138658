/*
 * Serves as the base for the app's activities. onCreate sets up preferences, the event bus and a
 * module-install client, then runs startup steps that Analytics flags limit to once: remote
 * config, the app-open ad, subscription plans, language identification, Realm setup and theme
 * migration. The companion holds process-wide state (the language identifier and the Realm
 * instance) behind JvmStatic helpers. onStart and onDestroy toggle an isAppKill preference, and a
 * paywall countdown started in onResume is cancelled in onDestroy.
 */
package sms.app.messages.app.message.box.message.base_module.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View

import com.facebook.login.OooOOO
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.material.snackbar.SnackbarContentLayout
import com.selrabex.common.utilities.ads.AdModuleController

import java.io.File

import org.greenrobot.eventbus.ThreadMode

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider
import sms.app.messages.app.message.box.message.me.settings3.AppSettings
import sms.app.messages.app.message.box.message.me.prefvalues.PrefValueHolder
import sms.app.messages.app.message.box.message.me.config4.LoadDefaultsFromXml
import sms.app.messages.app.message.box.message.me.activitysupport.InjectableActivity
import sms.app.messages.app.message.box.message.me.activitysupport.ActivityListener
import sms.app.messages.app.message.box.message.me.activitysupport.ModuleInstallListener
import sms.app.messages.app.message.box.message.me.activitysupport.PaywallCountDownTimer
import sms.app.messages.app.message.box.message.me.activitysupport.RealmSchemaInitializer
import sms.app.messages.app.message.box.message.me.actions.Action
import sms.app.messages.app.message.box.message.me.callbacks.ActionDispatcher as LanguageCallback
import com.google.android.material.snackbar.Snackbar as BannerView
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import com.google.mlkit.nl.languageid.LanguageIdentifier as ModuleApiSet
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda
import sms.app.messages.app.message.box.message.me.util2.CallbackAdapter
import sms.app.messages.app.message.box.message.me.launcher.CoroutineLauncher
import androidx.activity.enableEdgeToEdge
import sms.app.messages.app.message.box.message.me.info.RecordInfo
import io.realm.kotlin.Realm as RealmDatabase
import sms.app.messages.app.message.box.message.me.realmsetup.RealmReadyCallback
import sms.app.messages.app.message.box.message.me.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.eventbus.Subscribe
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig as RemoteConfigProvider
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.click.ClickHandler
import sms.app.messages.app.message.box.message.me.logging.Logger
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity

open class MessageBaseActivity : InjectableActivity() {
    companion object{
        @JvmField
        val defaultValue = 0
        /**
         * Stays null until handleLanguageResult stores an available detector or
         * setLanguageDetection is called with true; calling it with false clears the detector.
         */
        var languageDetection: LanguageIdentifier? = null
            private set
        @get:JvmStatic
        var realmDb: RealmDatabase? = null
            private set

        /**
         * Stores the detector at once if its model is available. Otherwise it sends an install
         * request through the activity's client and leaves languageDetection unchanged. Before
         * onCreate the client is null, so nothing is requested.
         */
        @JvmStatic
        fun handleLanguageResult(
            detector: LanguageIdentifier,
            activity: MessageBaseActivity,
            isAvailable: Boolean
        ) {
            if (isAvailable) {
                languageDetection = detector
                return
            }

            val listener = LanguageCallback(detector, 3)

            val request = ModuleInstallRequest.Builder()
                .addApi(detector)
                .setListener(ModuleInstallListener(activity, listener))
                .build()

            activity.moduleInstallClient?.installModules(request)
                ?.addOnSuccessListener(OooOOO(3, CallbackAdapter(3, listener)))
                ?.addOnFailureListener(OooOOO(4, listener))
        }

        @JvmStatic
        fun setLanguageDetection(languageIdentifier: LanguageIdentifier, isDetectLangActivated: Boolean) {
            languageDetection = if (isDetectLangActivated) languageIdentifier else null
        }

        fun setRealmDb(realmDatabase: RealmDatabase) {
            realmDb = realmDatabase
        }

        @JvmStatic
        fun getModuleInstallClient(activity: MessageBaseActivity): ModuleInstallClient? = activity.moduleInstallClient

        @JvmStatic
        fun getCountDownTimer(activity: MessageBaseActivity): CountDownTimer? = activity.countDownTimer

        /**
         * Drops the reference only and does not cancel the timer, so a running countdown keeps
         * ticking.
         */
        @JvmStatic
        fun clearCountDownTimer(activity: MessageBaseActivity) {
            activity.countDownTimer = null
        }

        /** A stored record field as the text "name=value". */
        @JvmStatic
        fun convertRecord(recordInfo: RecordInfo): String = "${recordInfo.name}=${recordInfo.value}"
    }
    /** The activity injector the graph hands every injected activity. */
    @JvmField
    var activityInjector: Any? = null
    /**
     * Assigned at the start of onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appPrefs: AppPreferences
    /**
     * This class never assigns it, and migrateThemePreferences reads it; if it is unset there, the
     * exception is caught.
     */
    lateinit var rxPref: AppSettings
    /**
     * Holds the countdown started in onResume so that onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var moduleInstallClient: ModuleInstallClient? = null

        /**
         * Shows or hides the action bar's up button; if there is no support action bar, nothing
         * happens.
         */
        open fun setAdsEnabled(enabled: Boolean) {
        val loading = supportActionBar
        (if (loading == null) null else loading.setDisplayHomeAsUpEnabled(enabled))
    }

    // Carries the stored theme mode over from the older preference stores
   fun migrateThemePreferences() {
        // Runs only when the legacy preferences XML exists. If the newer file already has
        // themeMode, that value is written back; otherwise an old nightMode of 0, 1 or 2 is
        // copied, and any other value leaves themeMode unset. A null holder makes the !! throw,
        // and the catch prints it.
        try {
                val oldPrefsFile = File("/data/data/$packageName/shared_prefs/sms.app.messages.app.message.box.message.me_preferences.xml")
                val newPrefsFile = File(Analytics.getPrefsFilePath(packageName))

                if (oldPrefsFile.exists()) {
                    if (newPrefsFile.exists() && appPrefs.prefs.contains("themeMode")) {
                        val mode = appPrefs.getInt("themeMode")
                        appPrefs.putInt(mode, "themeMode")
                    } else if (rxPref.rxPrefs.preferences.contains("nightMode")) {
                        when ((rxPref.getNightMode() as PrefValueHolder<Int?>?)!!.value) {
                            0 -> appPrefs.putInt(0, "themeMode")
                            1 -> appPrefs.putInt(1, "themeMode")
                            2 -> appPrefs.putInt(2, "themeMode")
                        }
                    }
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * False only for SetAsDefaultScreenActivity and its subclasses; onCreate checks this before
     * loading the app-open ad.
     */
    open fun shouldShowAppOpenAd() = this !is SetAsDefaultScreenActivity

    /**
     * Whether this screen is a splash the user may leave before its ads finish; only the splash
     * screen answers.
     */
    open val isSplashSkippable: Boolean
        get() = false

    /**
     * Duration 0 is LENGTH_LONG. The cast assumes the snackbar's first child is a
     * SnackbarContentLayout; any other layout throws ClassCastException.
     */
    fun showUndoSnackbar(view: View, messageId: Int, undoListener: () -> Unit) {
        val snackbar =
            BannerView.make(view, view.resources.getText(messageId), 0)
        snackbar.setAction(
                    snackbar.context.getText(R.string.undo), ClickHandler(undoListener, 7)
                )
        val color = ContextCompat.getColor(
                    this,
                    R.color.color_app_theme
                )
        ((snackbar.view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        snackbar.show()
    }

    /**
     * Sticky main-thread subscriber with an empty body; subclasses override it to handle Action
     * events.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun handleEvents(event: Action) {

    }

    open override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned first because the rest of onCreate, onStart and onDestroy all use it; onDestroy
        // undoes the registration below.
        appPrefs = AppPreferences(this)
        EventBus.getDefault().register(this)
        moduleInstallClient = ModuleInstall.getClient(this)

        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // While this flag stays set, remote config setup and loading the XML defaults are skipped
        // in every later onCreate.
        if(!Analytics.isRcEventSent()){
            Analytics.setRcEventSent()
            RemoteConfigProvider.getInstance().initRemoteConfig(this)
            CoroutineLauncher.launch(
                ScopeProvider.getScope(),
                null,
                LoadDefaultsFromXml(this, R.xml.firebase_rc_defaults, null),
                3
            )
        }
        RemoteConfigProvider.getInstance()
        // Loads the ad only if remote config enables it, this screen allows it, and no earlier
        // activity has loaded it; the flag set next makes later activities skip it.
        if (RemoteConfig.getFirebaseConfigBoolean("enable_appopen_on_resume") && shouldShowAppOpenAd() && !Analytics.isOpenAdLoadOnce()) {
            AdModuleController.with().loadOpenAd(this)
            Analytics.setOpenAdLoadOnce(true)
        }

        // isConnected ends up false when there is no active network or its capabilities lack
        // internet.
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Get the active network using ConnectivityManager (for API levels 23 and above)
        val activeNetwork = connectivityManager.activeNetwork

        // Get network capabilities for the active network
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork)

        // Check if the device is connected to the internet
        val isConnected =
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false

        if (isConnected) {
            RemoteConfigProvider.getInstance()
            // If remote config is not yet initialized, the loaded flag stays unset, so a later
            // connected onCreate tries again.
            if (RemoteConfig.isFirebaseRemoteConfigInitialize() && !Analytics.isSubscriptionDataLoaded()) {
                Analytics.showSubscriptionPlans(this)
                Analytics.setSubscriptionDataLoaded()
            }
        }

        // An exception anywhere in this try skips setDataSet, so the whole block runs again on the
        // next onCreate.
        if (!Analytics.isDataSet()) {
            try {
                val serviceType: ModuleApiSet =
                    LanguageIdentification.getClient()
                val listener = SwitchedLambda(3,serviceType,this)
                // Checks whether the language-identification model is installed and sends the
                // result to a listener built with this activity; if the client is null, no check
                // runs.
                moduleInstallClient?.areModulesAvailable(serviceType)
                    ?.addOnSuccessListener(OooOOO(1, CallbackAdapter(2,listener)))
                    ?.addOnFailureListener(OooOOO(2,listener))

                val realmReadyCallback = RealmReadyCallback(10)
                // This inner catch covers only a failure to launch the Realm initializer, so theme
                // migration and the identifier setup still run afterwards.
                try {
                    CoroutineLauncher.launch(
                        ScopeProvider.getScope(),
                        null,
                        RealmSchemaInitializer(realmReadyCallback, null),
                        3
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.error("MessageAppLog", "onCreate: setRealmConfiguration2------------" + e.message)
                }
                migrateThemePreferences()
                // The device's ANDROID_ID is given to remote config as its identifier.
                val androidIdString = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                RemoteConfigProvider.getInstance()
                RemoteConfig.setLookerIdentifier(androidIdString)
                Analytics.setDataSet()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Marks isAppKill true and cancels any paywall countdown before teardown.
     */
    public open override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        appPrefs.putBoolean("isAppKill", true)
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Starts the countdown only when ads are not allowed, internet is available and the
        // caller-setting flag is set. Clearing the flag first stops later resumes from starting
        // another countdown.
        if (AdsPolicyChecker(this).isAllowed.not()) {
            val connectivityManager = getSystemService("connectivity") as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true && Analytics.isFromCallerSetting()) {
                Analytics.setFromCallerSetting(false)
                countDownTimer = PaywallCountDownTimer(
                    this,
                    ActivityListener(this,0),
                    this
                ).start()
            }
        }
    }
    /**
     * isAppKill reads true only between onDestroy and the next start; because this method is
     * final, subclasses cannot skip the reset.
     */
    public final override fun onStart() {
        super.onStart()
        appPrefs.putBoolean("isAppKill", false)
    }

}

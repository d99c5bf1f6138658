/*
 * Runs the app's launch screen. On a fresh start it sets up ads, tints the system bars for theme
 * mode 2, copies settings out of two legacy preference files into appPrefs(), bumps APP_COUNTER,
 * and then hands the rest to handlePaywallVisibility in a coroutine on appScope(). That method
 * either shows subscription plans for configured counter values or calls proceedAfterSplash.
 * proceedAfterSplash routes by for_first_time, sessionCount and splash_lang_checked, and for
 * first-time users asks for consent before launchSplashAds shows a splash ad. Most exits, whether
 * ad callbacks or fallback delays, end in navigateToNext, which picks the next screen from stored
 * flags and the default-SMS-app state and finishes this activity 500 ms later. Both migrations run
 * before the counter update and the routing, so routing reads the migrated for_first_time value.
 */
package sms.app.messages.app.message.box.message.me.presenter.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.example.demoapp.caller.activity.CallEndActivity
import com.facebook.login.OooOOOO
import com.facebook.o00000
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.selrabex.common.utilities.ads.AdModuleController
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.MessagesApplication
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.config4.AdConfig
import sms.app.messages.app.message.box.message.me.ads3.AdEventDispatcher
import sms.app.messages.app.message.box.message.me.ads3.FullScreenLoadCallbacks
import sms.app.messages.app.message.box.message.me.ads3.configureAdModule
import sms.app.messages.app.message.box.message.me.ads3.loadAdaptiveBanner
import sms.app.messages.app.message.box.message.me.callbacks.ActionDispatcher as AdsInitCallback
import sms.app.messages.app.message.box.message.me.ads4.getScreenName
import sms.app.messages.app.message.box.message.me.ads4.requestConsentIfNeeded
import sms.app.messages.app.message.box.message.me.ads4.setAdsDataLoaded
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication
import sms.app.messages.app.message.box.message.me.splash.BaseActivity
import sms.app.messages.app.message.box.message.me.base.SplashConfigCallback
import sms.app.messages.app.message.box.message.me.callback.AdRequestConfig
import sms.app.messages.app.message.box.message.me.colors.ColorUtils
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.common.appScope
import sms.app.messages.app.message.box.message.me.common.getPreferencesPath
import sms.app.messages.app.message.box.message.me.common.setFromCallerSetting
import sms.app.messages.app.message.box.message.me.common.setOpenAdLoadOnce
import sms.app.messages.app.message.box.message.me.common.showSubscriptionPlans
import sms.app.messages.app.message.box.message.me.common.trackAppOpen
import sms.app.messages.app.message.box.message.me.common.trackDefaultSmsApp
import sms.app.messages.app.message.box.message.me.binding.ContainerBinding
import sms.app.messages.app.message.box.message.me.legacy.LegacyPrefs
import sms.app.messages.app.message.box.message.me.logging.Logger
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent
import sms.app.messages.app.message.box.message.me.settings3.ContextHolder
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig
import sms.app.messages.app.message.box.message.me.swipe.CategoryHelper
import androidx.core.view.WindowInsetsControllerCompat as SystemBarsHelper
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService

/**
 * None of the lateinit fields is assigned in this class. oldPreference must be set before onCreate
 * runs, and permissionManager and swipeCallback must be set before navigateToNext and
 * migratePreferences reach them. Otherwise Kotlin throws UninitializedPropertyAccessException on
 * first access.
 */
class SplashActivity : BaseActivity() {
    lateinit var migrationHelper: NotificationComponent
    /**
     * Becomes true during the Prefs.xml migration when the legacy language code differs from the
     * current one, with "en" used when appPrefs().getLanguageCode() returns null.
     */
    private var languageChange = false
    /**
     * Read only in navigateToNext, where isDefaultSmsApp() decides between the language or home
     * screens and SetAsDefaultScreenActivity for users whose for_first_time is false.
     */
    lateinit var permissionManager: PermissionManager
    /**
     * Fallback wait in milliseconds before navigateToNext on every path that is not driven by ad
     * callbacks or the 3500 ms paywall delay: no ads, no validated network, or the
     * proceedAfterSplash routing.
     */
    private var splashDelay = 2000L
    /** Set once the splash has gone on: the splash ad's later callbacks do not open the next screen again. */
    private var wentOn = false

    /**
     * initPreferences() is called on this in onCreate before the legacy Prefs.xml values are read
     * through LegacyPrefs.
     */
    lateinit var oldPreference: ContextHolder
    /**
     * Receives the migrated swipeRight and swipeLeft values (each falling back to 1) at the end of
     * the legacy preference sync.
     */
    lateinit var swipeCallback: CategoryHelper

    companion object {
        /**
         * Fallback passed first to getInt2 (default, key) for theme mode, APP_COUNTER and
         * autoDelete, so a missing key reads as 0. For example, the first launch counts
         * APP_COUNTER as 0 + 1 = 1.
         */
        const val defaultValue = 0
    }

    /**
     * Inflated only on a fresh create; hideSplashBanner and showSplashBanner depend on it being
     * set.
     */
    private lateinit var binding: ContainerBinding

    /**
     * All setup, migration, counting and routing happen only when savedInstanceState is null. When
     * the activity is recreated with saved state, this method neither sets the content view nor
     * starts navigation again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            binding = ContainerBinding.inflate(layoutInflater)
            setContentView(binding.root)

            (application as? MessagesApplication)?.let { messageApp ->
                messageApp.run {
                    // Runs only when the application object is a MessagesApplication. Otherwise ad
                    // setup is skipped without error, and the ads-disabled flag comes from
                    // baseConfig.
                    setupAds(
                        messageApp,
                        baseConfig.isAdsDisabled(),
                        AdsInitCallback(this, 9)
                    )
                }
            }

            setFromCallerSetting(false)

            // region THEME
            if (appPrefs().getInt2(
                    defaultValue,
                    "themeMode"
                ) == 2
            ) {
                // Reached only when themeMode is stored as 2. The night flag is true when the
                // uiMode night bits equal UI_MODE_NIGHT_YES; Kotlin's infix `and` binds tighter
                // than `==`, so the mask is applied before the comparison.
                val isDarkModeEnabled =
                    resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
                            android.content.res.Configuration.UI_MODE_NIGHT_YES
                // The light-appearance flags for both bars follow isDarkModeEnabled directly,
                // while both bar colors and topPanel's background are set to app_background_dark
                // whatever that flag is.
                SystemBarsHelper(window, window.decorView).apply {
                    show(7)
                    isAppearanceLightStatusBars = isDarkModeEnabled
                    isAppearanceLightNavigationBars = isDarkModeEnabled
                }
                window.navigationBarColor =
                    ColorUtils.getColor(this, R.color.app_background_dark)
                window.statusBarColor = ColorUtils.getColor(this, R.color.app_background_dark)

                binding.topPanel.setBackgroundColor(
                    ColorUtils.getColor(this, R.color.app_background_dark)
                )
            }
            //endregion


            (this.application as? AppOpenApplication)?.allowAppOpenAdManagerCreation()
            setOpenAdLoadOnce(false)

            // Registers this splash and three other screens with the ad module, together with
            // SplashConfigCallback(1), before any ad is requested further down.
            configureAdModule(
                arrayListOf<Class<*>>(
                    SplashActivity::class.java,
                    MessagesBubbleActivity::class.java,
                    MessagesReplyActivity::class.java,
                    CallEndActivity::class.java,
                ),
                SplashConfigCallback(1)
            )

            setAdsDataLoaded()


            // Runs before the Prefs.xml block below so that LegacyPrefs can be read there.
            oldPreference.initPreferences()

            // One-time copy of three keys (for_first_time, localeCountryCode, ads_free) from the
            // legacy Prefs.xml. It runs only while that file exists and deletes the file at the
            // end. Any exception aborts the rest of the block but not onCreate, and the file is
            // then left in place, so the copy runs again on the next launch.
            try {
                val defaultLanguage = "en"
                // Hard-coded app-private path of the legacy file; getPreferencesPath gives the
                // current store's file, whose existence decides whether an already present key is
                // kept.
                val oldPref = "/data/data/${packageName}/shared_prefs/Prefs.xml"
                val filePref = File(oldPref)
                val newPath = getPreferencesPath(packageName)
                val newPref = File(newPath)
                if (filePref.exists()) {
                    // When the current store already has the key, its value is written back
                    // unchanged, so a value migrated on an earlier run wins over the legacy file.
                    if (newPref.exists() && appPrefs().getPrefs().contains("for_first_time")) {
                        appPrefs().putBoolean2("for_first_time", appPrefs().getBoolean2("for_first_time"))
                    } else {
                        // The legacy value is used when present, with true as the read default. A
                        // missing key gives false, and a failed read gives true.
                        val isNotFirstTime = try {
                            if (LegacyPrefs.sharedPrefs().contains("for_first_time")) {
                                LegacyPrefs.sharedPrefs().getBoolean("for_first_time", true)
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            e.message
                            true
                        }
                        appPrefs().putBoolean2("for_first_time", isNotFirstTime)
                    }

                    if (newPref.exists() && appPrefs().getPrefs().contains("localeCountryCode")) {
                        appPrefs().putString2("localeCountryCode", appPrefs().getString2("localeCountryCode"))
                    } else {
                        // The language code falls back to "en" when the legacy key is missing, is
                        // stored as null, or cannot be read.
                        val languageCode = try {
                            if (LegacyPrefs.sharedPrefs().contains("localeCountryCode")) {
                                LegacyPrefs.sharedPrefs().getString("localeCountryCode", "en") ?: "en"
                            } else {
                                "en"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            e.message
                            "en"
                        }
                        // For example, a current code of null counts as "en", so a legacy "fr"
                        // sets languageChange, while a legacy "en" leaves it false.
                        if ((appPrefs().getLanguageCode() ?: defaultLanguage) != languageCode) {
                            languageChange = true
                        }
                        appPrefs().putString2("localeCountryCode", languageCode)
                    }

                    // ads_free falls back to false when the legacy key is missing or its read
                    // throws.
                    if (newPref.exists() && appPrefs().getPrefs().contains("ads_free")) {
                        appPrefs().putBoolean2("ads_free", appPrefs().getBoolean2("ads_free"))
                    } else {
                        val adsFree = try {
                            if (LegacyPrefs.sharedPrefs().contains("ads_free")) {
                                LegacyPrefs.sharedPrefs().getBoolean("ads_free", false)
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            e.message
                            false
                        }
                        appPrefs().putBoolean2("ads_free", adsFree)
                    }
                    // Deleted only after all three keys are copied. If delete() returns false, the
                    // block runs again next launch, and the keys now in the current store are then
                    // kept through the first branches.
                    filePref.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The second migration, from the default-named legacy preferences file, runs after
            // Prefs.xml and before the counters, so routing sees both.
            migratePreferences()

            // Failures in either tracking call are swallowed so they cannot stop the splash;
            // ANDROID_ID may be null on some devices and is passed as is.
            try {
                trackDefaultSmsApp(this, appPrefs())
                trackAppOpen(
                    appPrefs(),
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                )
            } catch (e: Exception) {
            }
            // Incremented on every fresh onCreate, before handlePaywallVisibility reads it. For
            // example, a stored 4 becomes 5, and the paywall check then matches against "5".
            val appCount = appPrefs().getInt2(defaultValue, "APP_COUNTER") + 1
            appPrefs().putInt2(appCount, "APP_COUNTER")
            // The counter is read back after the write, so it equals 1 only on the first counted
            // launch, which is when appInstallTime is stamped.
            if (appPrefs().getIntPref("APP_COUNTER") == 1) {
                appPrefs().putLong2(
                    System.currentTimeMillis(),
                    "appInstallTime"
                )
            }

            // All routing starts here. The coroutine is launched last, so it sees the migrated
            // flags and the incremented APP_COUNTER.
            appScope().launch {
                handlePaywallVisibility()
            }
        }

    }




    /**
     * Reached only from proceedAfterSplash when for_first_time is true, after
     * requestConsentIfNeeded calls back. When ads are disabled or there is no validated network,
     * it falls back to navigateToNext after splashDelay.
     */
    private fun launchSplashAds() {
        if (!AdsPolicyChecker(this).isAdsDisabled()) {
            // Check for network connection
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager
                .getNetworkCapabilities(connectivityManager.activeNetwork)
            // A missing active network gives null capabilities and so false. A connected but
            // unvalidated network also counts as no internet.
            val hasInternet = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

            if (hasInternet) {
                // An empty config string gives 5000 ms. A non-numeric string makes toLong() throw
                // NumberFormatException, which this method does not catch.
                val timeoutString = AdConfig.getDefault("splash_timeout_ad_regular_time")
                val timeout = if (timeoutString.isNotEmpty()) timeoutString.toLong() else 5000L
                val enableSplashInterstitialAd =
                    RemoteConfig.getFirebaseConfigBoolean("enable_splash_interstitial")
                // The enable_splash_interstitial remote flag selects between the interstitial and
                // the none ad-id string resources.
                val adId = if (enableSplashInterstitialAd) {
                    resources.getString(R.string.ADLIB_CONST_INTERSTITIAL)
                } else {
                    resources.getString(R.string.ADLIB_CONST_NONE)
                }
                // adsCtr is "spl" only when sessionCount, read as a Long with default 0, equals
                // exactly 1; 0, 2 or more all give "spl_s2".
                val adsCtr = if (appPrefs().getPrefs().getLong(
                        "sessionCount", 0
                    ) == 1L
                ) "spl" else "spl_s2"

                // The same navigation lambda goes to all three callbacks, so whichever one the ad
                // module calls first continues to the next screen.
                val onNavigate = { navigateToNext() }

                // No fallback timer is posted on this path, so leaving the splash depends on the
                // ad module calling one of the three callbacks, which all share onNavigate.
                AdModuleController.with()
                    .showInterstitialAndBannerSplash(
                        this,
                        "splash",
                        timeout,
                        adId,
                        true,
                        adsCtr,
                        adsCtr,
                        false,
                        null,
                        1500L,
                        FullScreenLoadCallbacks(onNavigate),
                        AdEventDispatcher(onNavigate, 0),
                        AdRequestConfig(onNavigate, 1)
                    )
            } else {
                // With ads enabled but no validated network, the app moves on after the plain
                // splashDelay without requesting an ad.
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateToNext()
                }, splashDelay)
            }
        } else {
            // With ads disabled by AdsPolicyChecker, the app moves on after the plain splashDelay.
            Handler(Looper.getMainLooper()).postDelayed({
                navigateToNext()
            }, splashDelay)
        }
    }

    /**
     * In-app messages are allowed again once the splash is destroyed. The value returned by
     * RemoteConfig.getInstance() is not used.
     */
    override fun onDestroy() {
        RemoteConfig.getInstance()
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
        super.onDestroy()
    }

    /**
     * Passed to loadAdaptiveBanner as its second callback, and also used when the banner is not
     * requested.
     */
    private fun hideSplashBanner() {
        binding.flSplashBanner.visibility = View.GONE
    }

    /**
     * Passed to loadAdaptiveBanner as its first callback, so the banner frame appears once that
     * call reports success.
     */
    private fun showSplashBanner() {
        binding.flSplashBanner.visibility = View.VISIBLE
    }

    /**
     * Every outcome ends in proceedAfterSplash except one: when the current APP_COUNTER matches a
     * configured paywall value, subscription plans are shown and navigateToNext runs 3500 ms
     * later. Exceptions from the JSON parsing below are not caught here.
     */
    private fun handlePaywallVisibility() {
        if (!AdsPolicyChecker(this).isAdsDisabled()
        ) { // Check for network connection
            // First gate: the paywall and banner logic runs only with ads enabled and a validated
            // network; otherwise control goes to proceedAfterSplash.
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager
                .getNetworkCapabilities(connectivityManager.activeNetwork)
            val hasInternet = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

            if (hasInternet) {
                val paywallCounters =
                    AdConfig.getDefault("paywall_visibility_counter")

                if (paywallCounters.isNotEmpty()) {
                    // No banner is requested on the first counted launch (APP_COUNTER 1), and
                    // flSplashBanner then keeps its layout visibility.
                    if (appPrefs().getIntPref("APP_COUNTER") != 1) {
                        // Check for network connection
                        val connectivityManager =
                            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkCapabilities = connectivityManager
                            .getNetworkCapabilities(connectivityManager.activeNetwork)
                        val hasInternet =
                            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
                        // Network and ads policy are checked again together with the
                        // enable_splash_banner remote flag; if any fails, the banner frame is
                        // hidden.
                        if (hasInternet && !AdsPolicyChecker(this).isAdsDisabled() &&
                            RemoteConfig.getFirebaseConfigBoolean("enable_splash_banner")
                        ) {
                            // The banner loads into flSplashBanner. Its two lambdas switch the
                            // frame's visibility, so the frame stays hidden unless the load
                            // reports success.
                            loadAdaptiveBanner(
                                this@SplashActivity,
                                getScreenName(this@SplashActivity),
                                RemoteConfig.getFirebaseConfigBoolean("enable_splash_banner"),
                                binding.flSplashBanner,
                                {
                                    showSplashBanner()
                                },
                                {
                                    hideSplashBanner()
                                }
                            )
                        } else {
                            hideSplashBanner()
                        }
                    }

                    // The config must be a JSON array of objects, each with a "value" field. A
                    // malformed string, a non-object element or a missing field throws here. For
                    // example, [{"value":3},{"value":"7"}] yields ["3","7"].
                    val jsonArray = JSONArray(paywallCounters)
                    val values = ArrayList<String>()
                    for (index in 0 until jsonArray.length()) {
                        values.add((jsonArray.get(index) as JSONObject).get("value").toString())
                    }
                    // Matching is done on strings, so a numeric 3 and a string "3" in the config
                    // both match APP_COUNTER 3.
                    if (values.contains(appPrefs().getIntPref("APP_COUNTER")
                            .toString())
                    ) {
                        // ads_on_close_paywall must be a JSON object with a boolean
                        // paywall_cl_int. When that is true, an interstitial is only preloaded
                        // here with the adsCtr of this session, not shown.
                        if (JSONObject(AdConfig.getDefault("ads_on_close_paywall")).getBoolean(
                                "paywall_cl_int")) {
                            val adsCtr = if (appPrefs().getPrefs().getLong(
                                    "sessionCount",
                                    0
                                ) == 1L
                            ) "spl" else "spl_s2"



                            AdModuleController.with().loadInterstitialAd(
                                this,
                                getScreenName(this),
                                adsCtr,
                                true,
                                false,
                                true,
                                o00000(),
                            )

                        }
                        // The 3500 ms delay runs whatever the user does on the plans screen;
                        // navigateToNext's wentOn guard keeps this from opening a second screen.
                        showSubscriptionPlans(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            navigateToNext()
                        }, 3500) // 3500 milliseconds = 3.5 seconds
                    } else {
                        // Counter not in the configured list: fall through to the normal routing.
                        proceedAfterSplash()
                    }
                } else {
                    proceedAfterSplash()
                }
            } else {
                proceedAfterSplash()
            }
        } else {
            proceedAfterSplash()
        }
    }

    override val isSplashSkippable: Boolean
        get() = false

    /**
     * The next screen is chosen from stored flags. When for_first_time is true, migratedUser or
     * splash_lang_checked leads to HomeActivity, and otherwise to the language screen. When it is
     * false, a default SMS app goes to Home or the language screen according to
     * splash_lang_checked, and a non-default one goes to SetAsDefaultScreenActivity.
     */
    private fun navigateToNext() {
        if (wentOn) return else wentOn = true
        if (appPrefs().getBoolean2("for_first_time")) { // if new user
            if (appPrefs().getBoolean2("migratedUser")) {  // if already migrated then go to home screen
                startActivity(Intent(this, HomeActivity::class.java))
            } else {  //If new user then goto set language screen
                if (appPrefs().getBooleanOrDefault(
                        "splash_lang_checked", false
                    )
                ) {
                    startActivity(Intent(this, HomeActivity::class.java))
                } else {
                    startActivity(
                        Intent(this, AppLanguageActivity::class.java).putExtra("comeFrom", "from_splash")
                    )
                }

            }
        } else {
            // Checked only on the for_first_time-false branch; on the first-time branch the
            // default-SMS state is not consulted.
            if (permissionManager.isDefaultSmsApp()) {
                if (appPrefs().getBooleanOrDefault(
                        "splash_lang_checked", false
                    )
                ) {
                    startActivity(Intent(this, HomeActivity::class.java))
                } else {
                    startActivity(
                        Intent(this, AppLanguageActivity::class.java).putExtra("comeFrom", "from_splash")
                    )
                }

            } else {
                // SetAsDefaultScreenActivity is resolved from this package, since it has no
                // import; no language-check flag is consulted on this branch.
                startActivity(Intent(this, SetAsDefaultScreenActivity::class.java))
            }
        }
        // The splash is finished 500 ms after the next activity is started, not at once, and it is
        // finished whichever screen was chosen.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 500)


    }

    /**
     * The device's current language overwrites localeCountryCode on every call, replacing the
     * value migrated from Prefs.xml. For example, a device locale of en_US stores "en". Routing
     * then splits on for_first_time.
     */
    private fun proceedAfterSplash() {
        val languageCode = Locale.getDefault().language
        appPrefs().putString2(
            "localeCountryCode",
            languageCode
        )
        // for_first_time false (the default when missing) uses the timed routing below, and true
        // goes to consent and launchSplashAds.
        if (!appPrefs().getBooleanOrDefault("for_first_time", false)) {
            // With sessionCount 0, the app simply waits splashDelay and calls navigateToNext.
            if (appPrefs().getIntPref("sessionCount") != 0) {
                if (!appPrefs().getBooleanOrDefault(
                        "splash_lang_checked", false
                    )
                ) {
                    // This path starts the language screen directly, without navigateToNext, so
                    // wentOn is not set and the default-SMS-app check is skipped.
                    startActivity(
                        Intent(this, AppLanguageActivity::class.java).putExtra("comeFrom", "from_splash")
                    )
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 500)
                } else if (appPrefs().getBoolean2("migratedUser")) { // for already old users
                    startActivity(
                        Intent(this, AppLanguageActivity::class.java).putExtra("comeFrom", "from_splash")
                    )
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 500)
                } else {
                    // Language already checked and not a migrated user: the screen choice is left
                    // to navigateToNext after splashDelay.
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigateToNext()
                    }, splashDelay)
                }
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateToNext()
                }, splashDelay)
            }


            // This re-reads the same key as the outer if, which nothing in between writes, so the
            // interstitial preload below runs on every for_first_time-false path while the delayed
            // navigation is still pending.
            if (!appPrefs().getBooleanOrDefault("for_first_time", false)
            ) {
                if (!AdsPolicyChecker(this).isAdsDisabled()) { // Check for network connection
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = connectivityManager
                        .getNetworkCapabilities(connectivityManager.activeNetwork)
                    val hasInternet =
                        networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
                    // The preload only starts with a validated network; offline, no ad request is
                    // made and navigation proceeds as scheduled.
                    if (hasInternet) {
                        val adsCtr = if (appPrefs().getPrefs().getLong(
                                "sessionCount",
                                0
                            ) == 1L
                        ) "spl" else "spl_s2"
                        // Unlike the paywall preload, the enable_splash_interstitial flag is
                        // passed through as an argument, so the remote config can turn this load
                        // off.
                        val enableSplashInterstitialAd =
                            RemoteConfig.getFirebaseConfigBoolean("enable_splash_interstitial")




                        AdModuleController.with().loadInterstitialAd(
                            this,
                            getScreenName(this),
                            adsCtr,
                            true,
                            false,
                            enableSplashInterstitialAd,
                            o00000(),
                        )
                    }
                }
            }
        } else {
            // launchSplashAds runs only when requestConsentIfNeeded invokes the lambda; if it does
            // not, nothing here ever navigates away.
            requestConsentIfNeeded({
                launchSplashAds()
            })
        }
    }


    /**
     * Copies settings from the default-named legacy preferences file, read through rxPref, into
     * appPrefs(). It runs only while that file exists and sync_rx_pref is not yet true. Each key
     * keeps the current store's value when present; otherwise it takes the legacy value and
     * removes that value from rxPref. Auto-delete scheduling and swipe actions are then refreshed.
     * Any exception stops the remaining keys, so sync_rx_pref stays false and the next launch
     * retries.
     */
    private fun migratePreferences() {
        try {
            val oldPreferences =
                "/data/data/${packageName}/shared_prefs/sms.app.messages.app.message.box.message.me_preferences.xml"
            val oldPreferencesFile = File(oldPreferences)

            val newPath = getPreferencesPath(packageName)

            val newPreferencesFile = File(newPath)

            // Gate: the legacy file must exist, and sync_rx_pref must not already be true.
            if (oldPreferencesFile.exists()) {
                // Check for RX and its keys
                if (!appPrefs().getBooleanOrDefault("sync_rx_pref", false)) {
                    // For drop
                    if (newPreferencesFile.exists() && appPrefs().contains2("drop")) {
                        // The current store's value is written back unchanged, so a key copied on
                        // an earlier, interrupted run is not overwritten from rxPref.
                        appPrefs().putBoolean2(
                            "drop",
                            appPrefs().getBoolean2("drop")
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("drop")) {
                        // The cast requires the legacy value to be a Boolean. A mismatch throws
                        // ClassCastException, which ends the whole migration in the outer catch.
                        val drop =
                            rxPref.drop.getValue() as Boolean
                        appPrefs().putBoolean2(
                            "drop",
                            drop
                        )
                        rxPref.drop.remove()
                    }


                    //For System Font
                    if (newPreferencesFile.exists() && appPrefs().contains2("systemFont")) {
                        appPrefs().putBoolean2(
                            "systemFont",
                            appPrefs().getBoolean2("systemFont")
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("systemFont")) {
                        val systemFont =
                            rxPref.systemFont.getValue() as Boolean
                        appPrefs().putBoolean2(
                            "systemFont",
                            systemFont
                        )
                        rxPref.systemFont.remove()
                    }


                    // For Text Size
                    if (newPreferencesFile.exists() && appPrefs().contains2("textSize")) {
                        appPrefs().putInt2(
                            appPrefs().getIntPref("textSize"), "textSize"
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("textSize")) {
                        val textSize =
                            rxPref.textSize.getValue() as Int
                        appPrefs().putInt2(
                            textSize,
                            "textSize"
                        )
                        rxPref.textSize.remove()
                    }


                    // For autoColor
                    if (newPreferencesFile.exists() && appPrefs().contains2("autoColor")) {
                        // autoColor reads with default true, and when neither store has the key,
                        // true is written. So after this step autoColor always exists in the
                        // current store.
                        appPrefs().putBoolean2(
                            "autoColor",
                            appPrefs().getBooleanOrDefault("autoColor", true)
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("autoColor")) {
                        val autoColor =
                            rxPref.autoColor.getValue() as Boolean
                        appPrefs().putBoolean2(
                            "autoColor",
                            autoColor
                        )
                        rxPref.autoColor.remove()
                    } else {
                        appPrefs().putBoolean2(
                            "autoColor",
                            true
                        )
                    }


                    // for Message Preview
                    if (newPreferencesFile.exists() && appPrefs().contains2(
                            "notification_previews"
                        )
                    ) {
                        appPrefs().putInt2(
                            appPrefs().getIntPref("notification_previews"),
                            "notification_previews"
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("notification_previews")) {
                        val notificationPreviews =
                            rxPref.notificationPreview.getValue() as Int
                        // Values 0, 1 and 2 are kept, and anything else becomes 0; for example, a
                        // legacy 7 is stored as 0.
                        when (notificationPreviews) {
                            0 -> {
                                appPrefs().putInt2(
                                    0,
                                    "notification_previews"
                                )
                            }

                            1 -> appPrefs().putInt2(
                                1,
                                "notification_previews"
                            )

                            2 -> appPrefs().putInt2(
                                2,
                                "notification_previews"
                            )

                            else -> appPrefs().putInt2(
                                0,
                                "notification_previews"
                            )
                        }
                        rxPref.notificationPreview.remove()
                    }


                    // For wake screen
                    if (newPreferencesFile.exists() && appPrefs().contains2("notification_wake")) {
                        appPrefs().putBoolean2(
                            "notification_wake",
                            appPrefs().getBoolean2("notification_wake")
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("wake")) {
                        val wake =
                            rxPref.notificationWake.getValue() as Boolean
                        appPrefs().putBoolean2(
                            "notification_wake",
                            wake
                        )
                        rxPref.notificationWake.remove()
                    }

                    // For notifAction1
                    if (newPreferencesFile.exists() && appPrefs().contains2("notificationAction1")) {
                        appPrefs().putInt2(
                            appPrefs().getIntPref("notificationAction1"),
                            "notificationAction1"
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("notifAction1")) {
                        val notifAction1 =
                            rxPref.notifAction1.getValue() as Int
                        // Values 0 to 4 are kept, and anything else becomes 1; for example, a
                        // legacy -1 is stored as 1.
                        when (notifAction1) {
                            0 -> {
                                appPrefs().putInt2(
                                    0,
                                    "notificationAction1"
                                )
                            }

                            1 -> {
                                appPrefs().putInt2(
                                    1,
                                    "notificationAction1"
                                )
                            }

                            2 -> {
                                appPrefs().putInt2(
                                    2,
                                    "notificationAction1"
                                )
                            }

                            3 -> {
                                appPrefs().putInt2(
                                    3,
                                    "notificationAction1"
                                )
                            }

                            4 -> {
                                appPrefs().putInt2(
                                    4,
                                    "notificationAction1"
                                )
                            }

                            else -> {
                                appPrefs().putInt2(
                                    1,
                                    "notificationAction1"
                                )
                            }
                        }
                        rxPref.notifAction1.remove()
                    }

                    // For notifAction2 (stored as the third action)
                    if (newPreferencesFile.exists() && appPrefs().contains2("notificationAction2")) {
                        appPrefs().putInt2(
                            appPrefs().getIntPref("notificationAction2"),
                            "notificationAction2"
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("notifAction2")) {
                        val notifAction2 =
                            rxPref.notifAction2.getValue() as Int
                        // Values 0 to 4 are kept, and anything else becomes 0.
                        when (notifAction2) {
                            0 -> {
                                appPrefs().putInt2(
                                    0,
                                    "notificationAction3"
                                )
                            }

                            1 -> {
                                appPrefs().putInt2(
                                    1,
                                    "notificationAction3"
                                )
                            }

                            2 -> {
                                appPrefs().putInt2(
                                    2,
                                    "notificationAction3"
                                )
                            }

                            3 -> {
                                appPrefs().putInt2(
                                    3,
                                    "notificationAction3"
                                )
                            }

                            4 -> {
                                appPrefs().putInt2(
                                    4,
                                    "notificationAction3"
                                )
                            }

                            else -> {
                                appPrefs().putInt2(
                                    0,
                                    "notificationAction3"
                                )
                            }
                        }
                        rxPref.notifAction2.remove()
                    }

                    // For notifAction3 (stored as the second action)
                    if (newPreferencesFile.exists() && appPrefs().contains2("notificationAction3")) {
                        appPrefs().putInt2(
                            appPrefs().getIntPref("notificationAction3"),
                            "notificationAction3"
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("notifAction3")) {
                        val notifAction3 =
                            rxPref.notifAction3.getValue() as Int
                        // Values 0 to 4 are kept, and anything else becomes 2; for example, a
                        // legacy 9 is stored as 2.
                        when (notifAction3) {
                            0 -> {
                                appPrefs().putInt2(
                                    0,
                                    "notificationAction2"
                                )
                            }

                            1 -> {
                                appPrefs().putInt2(
                                    1,
                                    "notificationAction2"
                                )
                            }

                            2 -> {
                                appPrefs().putInt2(
                                    2,
                                    "notificationAction2"
                                )
                            }

                            3 -> {
                                appPrefs().putInt2(
                                    3,
                                    "notificationAction2"
                                )
                            }

                            4 -> {
                                appPrefs().putInt2(
                                    4,
                                    "notificationAction2"
                                )
                            }

                            else -> {
                                appPrefs().putInt2(
                                    2,
                                    "notificationAction2"
                                )
                            }
                        }
                        rxPref.notifAction3.remove()
                    }


                    // For Quick Reply
                    if (newPreferencesFile.exists() && appPrefs().contains2("notification_quick_reply")) {
                        appPrefs().putBoolean2(
                            "notification_quick_reply",
                            appPrefs().getBoolean2("notification_quick_reply")
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("reply")) {
                        val reply =
                            rxPref.reply.getValue() as Boolean
                        Logger.log("MessageAppLog", "(Pref) Old Pref value: $reply")
                        appPrefs().putBoolean2(
                            "notification_quick_reply",
                            reply
                        )
                        Logger.log(
                            "MessageAppLog",
                            "(Pref) New Pref value: ${
                                appPrefs().getBoolean2("notification_quick_reply")
                            }"
                        )
                        rxPref.reply.remove()
                    }


                    // For Quick Reply dismiss
                    if (newPreferencesFile.exists() && appPrefs().contains2("notification_quick_reply_dismiss")) {
                        appPrefs().putBoolean2(
                            "notification_quick_reply_dismiss",
                            appPrefs().getBoolean2("notification_quick_reply_dismiss")
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("replyTapDismiss")) {
                        val quickRepalyDismiss =
                            rxPref.replyTapDismiss.getValue() as Boolean
                        appPrefs().putBoolean2(
                            "notification_quick_reply_dismiss",
                            quickRepalyDismiss
                        )
                        rxPref.replyTapDismiss.remove()
                    }

                    //for delay
                    if (newPreferencesFile.exists() && appPrefs().contains2("sendDelay")) {
                        appPrefs().putInt2(
                            appPrefs().getIntPref("sendDelay"), "sendDelay"
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("sendDelay")) {
                        val sendDelay =
                            rxPref.sendDelay.getValue() as Int
                        // Values 0 to 3 are kept, and anything else becomes 0.
                        when (sendDelay) {
                            0 -> {
                                appPrefs().putInt2(
                                    0,
                                    "sendDelay"
                                )
                            }

                            1 -> {
                                appPrefs().putInt2(
                                    1,
                                    "sendDelay"
                                )
                            }

                            2 -> {
                                appPrefs().putInt2(
                                    2,
                                    "sendDelay"
                                )
                            }

                            3 -> {
                                appPrefs().putInt2(
                                    3,
                                    "sendDelay"
                                )
                            }

                            else -> {
                                appPrefs().putInt2(
                                    0,
                                    "sendDelay"
                                )
                            }
                        }
                        rxPref.sendDelay.remove()
                    }


                    // For swipeRight

                    if (newPreferencesFile.exists() && appPrefs().contains2("swipeRight")) {
                        appPrefs().putInt2(
                            appPrefs().getIntPref("swipeRight"),
                            "swipeRight"
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("swipeRight")) {
                        val swipeRight =
                            rxPref.swipeRight.getValue() as Int
                        // Values 0 to 5 are kept, and anything else becomes 1; for example, a
                        // legacy 6 is stored as 1.
                        when (swipeRight) {
                            0 -> {
                                appPrefs().putInt2(0, "swipeRight")
                            }

                            1 -> appPrefs().putInt2(
                                1,
                                "swipeRight"
                            )
                            2 -> appPrefs().putInt2(
                                2,
                                "swipeRight"
                            )
                            3 -> appPrefs().putInt2(
                                3,
                                "swipeRight"
                            )
                            4 -> appPrefs().putInt2(
                                4,
                                "swipeRight"
                            )
                            5 -> appPrefs().putInt2(
                                5,
                                "swipeRight"
                            )
                            else ->
                                appPrefs().putInt2(
                                    1,
                                    "swipeRight"
                                )

                        }
                        rxPref.swipeRight.remove()
                    }


                    //for swipeLeft

                    if (newPreferencesFile.exists() && appPrefs().contains2("swipeLeft")) {
                        appPrefs().putInt2(
                            appPrefs().getIntPref("swipeLeft"),
                            "swipeLeft"
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("swipeLeft")) {
                        val swipeLeft =
                            rxPref.swipeLeft.getValue() as Int
                        // Values 0 to 5 are kept, and anything else becomes 1, the same rule as
                        // swipeRight.
                        when (swipeLeft) {
                            0 -> {
                                appPrefs().putInt2(
                                    0,
                                    "swipeLeft"
                                )
                            }

                            1 -> appPrefs().putInt2(
                                1,
                                "swipeLeft"
                            )
                            2 -> appPrefs().putInt2(
                                2,
                                "swipeLeft"
                            )
                            3 -> appPrefs().putInt2(
                                3,
                                "swipeLeft"
                            )
                            4 -> appPrefs().putInt2(
                                4,
                                "swipeLeft"
                            )
                            5 -> appPrefs().putInt2(
                                5,
                                "swipeLeft"
                            )
                            else -> appPrefs().putInt2(1, "swipeLeft")

                        }
                        rxPref.swipeLeft.remove()
                    }



                    // for Message Confirmation
                    if (newPreferencesFile.exists() && appPrefs().contains2(
                            "message_delivery_confirmations"
                        )
                    ) {
                        appPrefs().putBoolean2(
                            "message_delivery_confirmations",
                            appPrefs().getBoolean2("message_delivery_confirmations")
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("delivery")) {
                        val delivery =
                            rxPref.delivery.getValue() as Boolean
                        appPrefs().putBoolean2(
                            "message_delivery_confirmations",
                            delivery
                        )
                        rxPref.delivery.remove()
                    }

                    // for signature
                    if (newPreferencesFile.exists() && appPrefs().contains2("signature")) {
                        appPrefs().putString2(
                            "signature",
                            appPrefs().getString2("signature")
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("signature")) {
                        val signature =
                            rxPref.signature.getValue() as String
                        // Both branches end with the legacy string stored unchanged, including an
                        // empty one.
                        if (signature.isNotEmpty()) {
                            appPrefs().putString2(
                                "signature",
                                signature
                            )
                        } else {
                            appPrefs().putString2("signature", "")
                        }

                        rxPref.signature.remove()
                    }

                    //for auto delete
                    if (newPreferencesFile.exists() && appPrefs().contains2("autoDelete")) {
                        // autoDelete reads with default 0. When neither store has the key, the
                        // else branch below writes the current value, so the key exists after this
                        // step.
                        appPrefs().putInt2(
                            appPrefs().getInt2(defaultValue, "autoDelete"),
                            "autoDelete"
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("autoDelete")) {
                        val autoDelete =
                            rxPref.autoDelete.getValue() as Int
                        appPrefs().putInt2(
                            autoDelete,
                            "autoDelete"
                        )
                        rxPref.autoDelete.remove()
                    } else {
                        val autoDelete = appPrefs().getInt2(defaultValue, "autoDelete")
                        appPrefs().putInt2(autoDelete, "autoDelete")
                    }


                    //for mms Size
                    if (newPreferencesFile.exists() && appPrefs().contains2("mmsSize")) {
                        appPrefs().putInt2(
                            appPrefs().getIntPref("mmsSize"), "mmsSize"
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("mmsSize")) {
                        val mmsSize =
                            rxPref.mmsSize.getValue() as Int
                        appPrefs().putInt2(
                            mmsSize,
                            "mmsSize"
                        )
                        rxPref.mmsSize.remove()
                    }


                    // for download path
                    if (newPreferencesFile.exists() && appPrefs().contains2("downloadUri")) {
                        appPrefs().putString2(
                            "downloadUri",
                            appPrefs().getString2("downloadUri")
                        )
                    } else if (rxPref.rxPrefs.preferences.contains("downloadUri")) {
                        val downloadUri =
                            rxPref.downloadUri.getValue() as String
                        appPrefs().putString2(
                            "downloadUri",
                            downloadUri
                        )
                        rxPref.downloadUri.remove()
                    }


                    // for Auto Delete
                    if (appPrefs().getInt2(defaultValue, "autoDelete") != 0) {
                        // Scheduled only for a nonzero autoDelete value, after that value has been
                        // migrated above; 0 leaves nothing scheduled.
                        AutoDeleteService.scheduleAutoDelete(this)
                    }

                    // for swipe actions
                    swipeCallback.updateSwipeActions(
                        appPrefs().getInt2(
                            1,
                            "swipeRight"
                        ),
                        appPrefs().getInt2(1, "swipeLeft")
                    )



                    // The old file is kept while rxPref still holds IABTCF_UserConsentRecordId, so
                    // that entry is not lost with the file. In that case the existence check above
                    // still passes next launch, and sync_rx_pref stops a repeat.
                    if (!rxPref.rxPrefs.preferences.contains("IABTCF_UserConsentRecordId")) { // delete the Old Pref File
                        oldPreferencesFile.delete()
                    }
                    // Set only after every key has been handled, so any exception earlier in the
                    // block leaves the sync to be retried on the next launch.
                    appPrefs().putBoolean2("sync_rx_pref", true)
                }
            }
        } catch (e: Exception) {
            // Errors are printed and logged under "MessageAppLog", and startup continues with
            // whatever keys were already copied.
            e.printStackTrace()
            OooOOOO.OooOOOo("Error: ", e.message, "MessageAppLog")
        }
    }

}

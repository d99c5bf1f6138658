/*
 * Groups top-level helpers used across the app's activities: mapping a context's class to a short
 * screen label, clipboard, keyboard and view-geometry helpers, smooth scrolling of a RecyclerView,
 * launching feedback, ad and pro-image setup, widget refresh, remote-config parsing and a consent
 * check before ads. Three process-wide flags live in private top-level vars and are read and
 * written only through their paired getter and setter functions. The scroll helpers are suspend
 * functions, so they must run inside a coroutine. requestConsentIfNeeded reports completion only
 * through its callback, which may arrive asynchronously. The JvmName annotation fixes the Java
 * class name so Java callers reach these functions as AppUtilsKt.
 */
@file:JvmName("AppUtilsKt")

package sms.app.messages.app.message.box.message.me.ads4

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

import org.json.JSONObject

import sms.app.messages.app.message.box.message.me.MessagesApplication
import androidx.appcompat.content.res.AppCompatResources
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication
import sms.app.messages.app.message.box.message.me.ads.AdPreferences
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.billing2.CryptoConfig
import sms.app.messages.app.message.box.message.me.binding.ListCustomAdsBinding
import sms.app.messages.app.message.box.message.me.binding.HomeListAdBinding
import sms.app.messages.app.message.box.message.me.binding.HomeListAdTemplateBinding
import sms.app.messages.app.message.box.message.me.callbacks.ActionLambda as SyntheticMarker
import sms.app.messages.app.message.box.message.me.click.ClickHandler
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText
import sms.app.messages.app.message.box.message.me.config.CallbackRegistry
import sms.app.messages.app.message.box.message.me.coroutines.ScrollCoroutineHelper
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity
import sms.app.messages.app.message.box.message.me.feedback.DispatcherProvider
import sms.app.messages.app.message.box.message.me.models.CategoryItem
import sms.app.messages.app.message.box.message.me.models.PatternSet
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.remoteconfig.AdConfig
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity

/**
 * Compares the simple class name of the given context against each known screen class in order and
 * returns the label of the first match; AdActivity is reported as "home" like HomeActivity. Any
 * unmatched class, and any exception while matching, yields the raw simple name, so an activity
 * named FooActivity maps to "FooActivity".
 */
fun getScreenName(context: Context): String =
    try {
        val className = context.javaClass.simpleName
        when {
            className == HomeActivity::class.simpleName -> "home"
            className == AboutActivity::class.simpleName -> "about_us"
            className == ComposeActivity::class.simpleName -> "compose"
            className == SetAsDefaultScreenActivity::class.simpleName -> "def_launch"
            className == SearchActivity::class.simpleName -> "search"
            className == AppLanguageActivity::class.simpleName -> "app_lang"
            className == MessagesReplyActivity::class.simpleName -> "quick_reply"
            className == SwipeSettingsActivity::class.simpleName -> "swipe"
            className == NotificationSettingsActivity::class.simpleName -> "gen_noti"
            className == ConversationInfoActivity::class.simpleName -> "conver_info"
            className == WidgetActivity::class.simpleName -> "widget"
            className == StarredActivity::class.simpleName -> "starred"
            className == ThemeModeActivity::class.simpleName -> "theme_mode"
            className == DefaultSimActivity::class.simpleName -> "set_def_sim"
            className == AdActivity::class.simpleName -> "home"
            className == ScheduleActivity::class.simpleName -> "sched"
            className == FeedBackActivity::class.simpleName -> "hlp_fdbck"
            className == BlockingActivity::class.simpleName -> "block"
            className == BackupActivity::class.simpleName -> "bckup_rest"
            className == SettingsActivity::class.simpleName -> "sett"
            className == MessagesBubbleActivity::class.simpleName -> "msg_bubble"
            className == ContactActivity::class.simpleName -> "contacts"
            className == MMSMediaActivity::class.simpleName -> "mmsmdaact"
            className == FirebaseNotificationActivity::class.simpleName -> "firebasenotiact"
            className == DeepLinkRedirectActivity::class.simpleName -> "dlinkredirectact"
            className == MessagesApplication::class.simpleName -> "main_app"
            className == AppOpenApplication::class.simpleName -> "ad_app"
            // These three screens are matched by literal name, so renaming those classes makes
            // them fall through to the else branch and report their raw simple name.
            className == "SplashActivity" -> "splash"
            className == "CallEndActivity" -> "call_end"
            className == "CallerSettingActivity" -> "call_sett"
            else -> context.javaClass.simpleName
        }
    } catch (exp: Exception){
        context.javaClass.simpleName
    }

/**
 * Replaces the system primary clip with a plain-text clip labeled "SMS"; the label is only
 * metadata, and what gets pasted is copyText.
 */
fun copyToClipboard(context: Context, copyText: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("SMS", copyText))
}

/**
 * Does nothing when no view in the activity has focus, because the window token that
 * hideSoftInputFromWindow needs comes from the focused view; no hide flags are passed.
 */
fun Activity.hideKeyboard() {
    currentFocus?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * Estimates keyboard visibility from the visible display frame: the part of the root view's height
 * below the frame bottom is treated as covered. Example: root height 2000 and frame bottom 1600
 * gives 400, above the 300 threshold, so true; a 120-pixel navigation bar alone gives false.
 */
fun MessagesEditText.isKeyboardVisible(): Boolean {
    val r = Rect()
    getWindowVisibleDisplayFrame(r)
    val screenHeight = rootView.height

    // r.bottom is the position above soft keypad or device button.
    // if keypad is shown, the r.bottom is smaller than that before.
    val keypadHeight = screenHeight - r.bottom
    val isKeyboardShown = keypadHeight > screenHeight * 0.15 // 0.15 ratio is perhaps enough to determine keypad height.
    return isKeyboardShown
}

/**
 * Returns the view's on-screen rectangle in pixels: the top-left comes from getLocationOnScreen,
 * and right and bottom add the current width and height. Example: location (40, 300) with size
 * 200x100 gives Rect(40, 300, 240, 400); before layout the size is 0, so the rectangle is empty.
 */
fun View.getViewBounds(): Rect {
    val locations = IntArray(2)
    getLocationOnScreen(locations)

    val bounds = Rect()
    bounds.left = locations.get(0)
    bounds.top = locations.get(1)
    bounds.right = bounds.left + width
    bounds.bottom = bounds.top + height

    return bounds
}

/**
 * Process-wide flag that starts true and changes only through setLanguageScreen; it returns to
 * true only when the process restarts.
 */
private var languageScreen: Boolean = true

fun isLanguageScreen() = languageScreen

fun setLanguageScreen(isLanguageScreen: Boolean) {
    languageScreen = isLanguageScreen
}

/**
 * Starts false and can only be switched to true through setAdsDataLoaded; nothing in the process
 * clears it again.
 */
private var adsDataLoaded: Boolean = false

fun isAdsDataLoaded() = adsDataLoaded

fun setAdsDataLoaded() {
    adsDataLoaded = true
}

/**
 * Holds the last value given to setAlamPermission and stays false until that is first called.
 */
private var alamPermission: Boolean = false

fun setAlamPermission(permissionGranted: Boolean) {
    alamPermission = permissionGranted
}

fun isAlamPermission() = alamPermission

/**
 * Requires a LinearLayoutManager; otherwise check throws IllegalStateException with the shown
 * message. The target position is counted from the end as itemCount - 1 - toIndex. If the list has
 * not reached it, the list first jumps there without animation and waits one frame so the new
 * layout is in place before the smooth scroller, built from the layout manager,
 * milliSecondsPerInch and context, is started.
 */
suspend fun RecyclerView.scrollToEndOffset(toIndex: Int, milliSecondsPerInch: Float) {
    val anyLayoutManager = layoutManager
    val linearLayoutManager = if (anyLayoutManager is LinearLayoutManager) anyLayoutManager else null
    check(linearLayoutManager != null) { "Need to be used with a LinearLayoutManager or subclass of it" }

    val linearSmoothScroller = AdRequestLoader(linearLayoutManager, milliSecondsPerInch,
        context
    )

    val currentEndIndex = linearLayoutManager.findLastVisibleItemPosition()
    // Example: 50 items and toIndex 3 give target 46; a last visible position of 20 triggers the
    // jump to 46, while 48 skips it and goes straight to the smooth scroll.
    if (currentEndIndex < linearLayoutManager.itemCount - 1 - toIndex) {
        linearLayoutManager.scrollToPositionWithOffset(linearLayoutManager.itemCount - 1 - toIndex, 0)

        ScrollCoroutineHelper.awaitNextFrame()
    }

    linearLayoutManager.startSmoothScroll(linearSmoothScroller)
}


/**
 * Mirror of scrollToEndOffset counted from the start, with the same layout manager check. If the
 * first visible position is past toIndex, it jumps to toIndex at offset 0 and awaits a frame
 * before starting the smooth scroller. Example: first visible 30 with toIndex 5 jumps to 5; first
 * visible 2 skips the jump.
 */
suspend fun RecyclerView.scrollToStartOffset(toIndex: Int, milliSecondsPerInch: Float) {
    val anyLayoutManager = layoutManager
    val linearLayoutManager = if (anyLayoutManager is LinearLayoutManager) anyLayoutManager else null
    check(linearLayoutManager != null) { "Need to be used with a LinearLayoutManager or subclass of it" }

    val listener = ContextColors(context, milliSecondsPerInch)
    val currentStartIndex = linearLayoutManager.findFirstVisibleItemPosition()

    if (currentStartIndex > toIndex) {
        linearLayoutManager.scrollToPositionWithOffset(toIndex, 0)

        ScrollCoroutineHelper.awaitNextFrame()
    }

    linearLayoutManager.startSmoothScroll(listener)
}

/**
 * Gathers tokens and locale values from preferences, reads the bundled default_feedback.json asset
 * as UTF-8, registers two callbacks with CallbackRegistry, then opens the feedback flow through
 * DispatcherProvider. Missing values fall back: the language code to "en" when null or empty, the
 * tokens and the JSON to empty strings, and the country to "in" only when it is null.
 */
fun sendFeedback(activity: Activity, appPreference: AppPreferences, screenName: String) {
    val firebaseToken = appPreference.getString2("fcm_token")
    val feedbackToken = appPreference.getString2("feedback_token")
    val languageCode = appPreference.getString2("localeCountryCode")
    val countryName = appPreference.getString2("localizationCountryName")

    // An IOException while opening or reading the asset is printed and turns the JSON into null,
    // which is passed on as an empty string, so feedback still opens without the default content.
    val jsonString = try {
        val inputStream = activity.assets.open("default_feedback.json")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        String(buffer, StandardCharsets.UTF_8)
    } catch (exception: IOException) {
        exception.printStackTrace()
        null
    }
    val isDefaultSms = appPreference.getBoolean2("systemFont")
    val phoneCountryCode = countryName ?: "in"
    SyntheticMarker(16).let { CallbackRegistry.registerCallback(it) }
    // The registered callback resets the isForFeedBack preference to false when CallbackRegistry
    // invokes it; it is registered before the feedback screen is opened, so it is already in place
    // during that flow.
    CallbackRegistry.registerPreferenceCallback {
        appPreference.putBoolean("isForFeedBack", false)
    }

    // The language code goes into both the third and sixth arguments, each with the same "en"
    // fallback; screenName is passed through unchanged.
    DispatcherProvider.openFeedback(
        activity,
        CryptoConfig.getConfig(),
        languageCode.takeIf { !it.isNullOrEmpty() } ?: "en",
        feedbackToken ?: "",
        screenName,
        languageCode.takeIf { !it.isNullOrEmpty() } ?: "en",
        firebaseToken ?: "",
        jsonString ?: "",
        phoneCountryCode,
        isDefaultSms,
        false
    )
}

/**
 * Inflates the custom ad layout without a parent. Its root is colored white when the stored
 * themeMode is 1 and app_background for any other value, including the default 0. It then replaces
 * everything in rlAdUnit, so repeated calls leave exactly one ad view in the container.
 */
fun inflateCustomAd(activity: Activity, rlAdUnit: FrameLayout, appPreference: AppPreferences) {
    val adListItem =
        activity.layoutInflater.inflate(R.layout.list_custom_ads, null, false)
    val binding = ListCustomAdsBinding.bind(adListItem)
    if (appPreference.getInt2(0, "themeMode") == 1)
        binding.rootLayout.setBackgroundColor(activity.getColor(R.color.white))
    else
        binding.rootLayout.setBackgroundColor(activity.getColor(R.color.app_background))

    rlAdUnit.removeAllViews()
    rlAdUnit.addView(binding.root)

    binding.btnUnlockNow.setOnClickListener(ClickHandler(activity, 20))
}

/**
 * Shows the message in a long-duration snackbar anchored to rootView.
 */
fun showMessage(context: Context, message: String, rootView: ConstraintLayout){
    Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
}

/**
 * Picks an image URL from AdPreferences. The pro URL is used when pro images are enabled, that URL
 * is non-empty and the policy check allows; otherwise the default URL is used when it is non-empty
 * and the policy check disallows; otherwise there is none. Example: allowed but pro disabled fails
 * both branches, so the bundled pro drawable is shown.
 */
fun loadProImage(context: Context, imageView: AppCompatImageView) {
    val imageUrl = when {
        AdPreferences.isProImageEnabled() && AdPreferences.getProImageUrl().isNotEmpty() && AdsPolicyChecker(context).isAllowed() -> AdPreferences.getProImageUrl()
        AdPreferences.getDefaultImageUrl().isNotEmpty() && !AdsPolicyChecker(context).isAllowed() -> AdPreferences.getDefaultImageUrl()
        else -> null
    }

    if (!imageUrl.isNullOrEmpty()) {
        // Loads the image with full disk caching and with the memory cache left on;
        // ProImageListener receives Glide's success and failure callbacks for this request.
        Glide.with(context).load(imageUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .skipMemoryCache(false)
            .listener(ProImageListener(context, imageView))
            .into(imageView)
    } else {
        imageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.pro))
    }
}

/**
 * Returns "" for null, for blank input, or for input whose trimmed form is the literal text
 * "null"; any other input is returned untrimmed. Trimming drops every char at or below a space, so
 * control characters count as blank. Example: "  null " gives "", but " hi " stays " hi ".
 */
fun trimOrEmpty(input: String?): String {
    return if (input == null || input.trim { it <= ' ' } == "null" || input.trim { it <= ' ' }.isEmpty()) {
        ""
    } else {
        input
    }
}

/**
 * Asks every placed WidgetProvider widget to redraw by sending ACTION_APPWIDGET_UPDATE, with all
 * of its current ids, explicitly to that provider. When no widgets are placed, the id array is
 * empty.
 */
fun Activity.updateWidgets(){
    val appWidgetManager = AppWidgetManager.getInstance(this)
    val widgetComponent = ComponentName(this, WidgetProvider::class.java)
    val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent)
    val intent = Intent(this, WidgetProvider::class.java)
    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
    sendBroadcast(intent)
}

/**
 * Parses the homes_splash_int_control remote-config JSON into a PatternSet. Any failure, such as
 * invalid JSON, a missing key or a wrong type, prints the message and returns the fallback:
 * enabled, wait time 3 and not cancellable.
 */
fun getSplashIntConfig(): PatternSet {
    return try {
        val remoteConfigJson = AdConfig.getString("homes_splash_int_control")
        val jsonObject = JSONObject(remoteConfigJson)

        PatternSet(
            enableInt = jsonObject.getBoolean("enable_int"),
            waitTime = jsonObject.getInt("wait_time"),
            dialogCancellable = jsonObject.getBoolean("dialog_cancellable")
        )
    } catch (e: Exception) {
        println(e.message)
        PatternSet(enableInt = true, waitTime = 3, dialogCancellable = false)
    }
}

/**
 * Parses list_native_ad_control into a CategoryItem. Unlike getSplashIntConfig, there is no
 * fallback, so invalid or incomplete JSON reaches the caller as the original exception.
 */
fun getNativeAdConfig(): CategoryItem {
    return try {
        val remoteConfigJson = AdConfig.getString("list_native_ad_control")
        val jsonObject = JSONObject(remoteConfigJson)

        CategoryItem(
            isListNativeAdEnabled = jsonObject.getBoolean("is_list_native_ad_enabled"),
            nativeAdType = jsonObject.getString("native_ad_type")
        )
    } catch (e: Exception) {
        throw e
    }
}

/**
 * Picks the ad container layout by theme: a stored themeMode of 1 inflates
 * HomeListAdTemplateBinding and 2 inflates HomeListAdBinding. Any other value defers to
 * ToastUtils.getSystemThemeMode, where 2 gives HomeListAdBinding and every other result gives the
 * template layout. The view is inflated without a parent, so the caller must attach it.
 */
fun Activity.createThemedLayout(appPreference: AppPreferences): ConstraintLayout{
   val themedView = when(appPreference.getInt2(0, "themeMode")){
        1 -> {
            val themedView = HomeListAdTemplateBinding.inflate(LayoutInflater.from(this)).root
            themedView
        }
        2 -> {
            val themedView = HomeListAdBinding.inflate(LayoutInflater.from(this)).root
            themedView
        }
        else -> {
            when(ToastUtils.getSystemThemeMode(this)){
                1 -> {
                    val themedView = HomeListAdTemplateBinding.inflate(LayoutInflater.from(this)).root
                    themedView
                }
                2 -> {
                    val themedView = HomeListAdBinding.inflate(LayoutInflater.from(this)).root
                    themedView
                }
                else -> {
                    val themedView = HomeListAdTemplateBinding.inflate(LayoutInflater.from(this)).root
                    themedView
                }
            }
        }
    }
    return themedView
}

/**
 * When CoroutineLauncher.isAtLeastR() is true, takes the current window bounds minus the top and
 * bottom system-bar insets; otherwise uses the display metrics height. Example: bounds of 2400
 * with an 80-pixel status bar and a 120-pixel navigation bar give 2200.
 */
fun getScreenHeight(activity: Activity): Int {
    return if (CoroutineLauncher.isAtLeastR()) {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val insetsType = WindowInsets.Type.systemBars()
        val insets = windowMetrics.windowInsets.getInsets(insetsType)
        val bounds = windowMetrics.bounds
        bounds.height() - insets.bottom - insets.top
    } else {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}


/**
 * Every path ends in one call to onConsentReady, including a failed consent info update, so the
 * caller proceeds whatever the outcome. The consent service is contacted only when the network
 * country is empty or listed in gdpr_country_codes, and on that path the callback arrives
 * asynchronously.
 */
fun Activity.requestConsentIfNeeded(onConsentReady: () -> Unit) {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // The ISO code is lowercased before the lookup, so entries in the array must be lowercase to
    // match; it is empty when the device is not registered on a network.
    val networkCountryIso = telephonyManager.networkCountryIso.lowercase(Locale.ROOT)
    val gdprCountries = resources.getStringArray(R.array.gdpr_country_codes)
    // Unknown country or a GDPR country: ask for consent first
    if (networkCountryIso.isEmpty() || networkCountryIso in gdprCountries)
    {
        val params = ConsentRequestParameters.Builder().build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)

        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // Only the REQUIRED status leads to the form; any other status, such as OBTAINED
                // or NOT_REQUIRED, proceeds at once.
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED)
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {

                        // Consent has been gathered or not needed
                        onConsentReady()
                    }
                }
                else
                {
                    onConsentReady()
                }
            },
            {
                onConsentReady()
            }
        )
    }
    else
    {
        onConsentReady()
    }
}

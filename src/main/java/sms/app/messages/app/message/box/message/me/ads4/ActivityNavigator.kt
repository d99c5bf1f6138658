/*
 * Extension functions on Activity that build intents and open in-app or system screens: the
 * paywall after a Play Billing handshake, contact screens, settings, compose and forward, custom
 * tabs, calls and the default-SMS request. Most external launches go through startActivitySafely,
 * which falls back to a chooser when nothing resolves. Before sending the user to a system screen,
 * addContact and requestDefaultSmsRoleForResult set AdModuleController's open-ad guard. They do so
 * only when ads aren't blocked and the active network is validated. Several functions catch
 * exceptions and print or log them to Analytics instead of rethrowing.
 */
@file:JvmName("ActivityNavigator")

package sms.app.messages.app.message.box.message.me.ads4

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.ContactsContract
import android.provider.Settings
import android.provider.Telephony
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.selrabex.common.utilities.ads.AdModuleController
import java.util.ArrayList
import java.util.HashMap
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.billing2.DispatcherProvider
import sms.app.messages.app.message.box.message.me.compat.PackageInfoHelper
import sms.app.messages.app.message.box.message.me.paywall.PaywallLauncher
import sms.app.messages.app.message.box.message.me.permissions.PermissionState
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.tasks.TaskRunner

/**
 * Lowercased once when the file loads; editContact matches substrings of it, so any capitalisation
 * of the manufacturer name matches.
 */
private val deviceNames = Build.MANUFACTURER.lowercase()
const val NO_FLAGS = 0

// Checks for the Play Store, connects to Play Billing and then opens the paywall.
@SuppressLint("QueryPermissionsNeeded")
fun Activity.openPaywall(from: String, showBackView: Boolean, className: Class<*>) {

    // This local shadows Activity.packageName for the rest of the function.
    val packageName = "com.android.vending"
    // Play Store presence is decided by package lookup before billing starts, so the setup
    // callback and the catch path both see the same value; NameNotFoundException means not
    // installed.
    val isAvailablePlayStore = try {
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    // Either way the paywall opens; only the from tag differs, e.g. "settings" becomes "settings
    // base" when the Play Store is missing or billing setup threw.
    val runOnSuccess: (Boolean) -> Unit = { value ->
        if (value) {
            startPaywallActivity(from, showBackView, className)
        } else {
            startPaywallActivity("${from} base", showBackView, className)
        }
    }

    try {
        val builder = BillingClient.newBuilder(this)
        builder.enablePendingPurchases()
        // Play Billing needs a purchases listener before build(); this one ignores every update.
        builder.setListener { _, _ ->
        }

        val mBillingClient = builder.build()
        val listener = object : BillingClientStateListener {
            // Runs whatever the response code, so a failed setup still opens the paywall; the
            // connection is then closed, as nothing else here uses the client.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                runOnSuccess(isAvailablePlayStore)

                mBillingClient.endConnection()
            }

            override fun onBillingServiceDisconnected() {
            }
        }
        mBillingClient.startConnection(listener)

    } catch (e: Exception) {
        // Yields paywall_bnotsup_t when the Play Store was found and paywall_bnotsup_f otherwise,
        // then falls back to the base paywall.
        var paywallNotSupportError = "paywall_bnotsup_"
        paywallNotSupportError += if (isAvailablePlayStore) {
            "t"
        } else {
            "f"
        }
        println(e.message)
        Analytics.logEvent(null, paywallNotSupportError)
        runOnSuccess(false)
    }
}

/**
 * Returns true if any running task's base activity class name contains HomeActivity, by substring;
 * any exception from the system service yields false.
 */
fun Activity.isHomeActivityRunning(): Boolean {
    try {
        val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTaskInfoList = activityManager.getRunningTasks(Int.MAX_VALUE)
        for (it in runningTaskInfoList) {
            val className = it.baseActivity?.className
            if (className != null && className.contains("HomeActivity")) {
                return true
            }
        }

    } catch (e: Exception) {
        val errorMsg = e.message
        println(errorMsg)
    }
    return false
}

/**
 * Opens the contacts insert screen with the given number prefilled in the phone field.
 */
fun Activity.addContact(address: String) {
    val addNumToContactIntent = Intent(Intent.ACTION_INSERT).apply {
        type = ContactsContract.Contacts.CONTENT_TYPE
        putExtra(ContactsContract.Intents.Insert.PHONE, address)
    }

    val adsPolicyChecker = AdsPolicyChecker(this)

    // Keep the app-open ad from showing when the user returns from the contacts screen while online.
    if (!adsPolicyChecker.isAdsBlocked()) {
        // Null capabilities, as with no active network, count as offline and leave the ad guard
        // untouched.
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
        }
    }
    // The guard is set before this launch so it is already in place when the user comes back.
    startActivitySafely(addNumToContactIntent)
}

fun Activity.openLanguageSettings() {
    setLanguageScreen(true)
    // The comeFrom=from_setting extra marks this entry point for AppLanguageActivity.
    val fontScreen = Intent(this, AppLanguageActivity::class.java).apply {
        putExtra("comeFrom", "from_setting")
    }
    startActivity(fontScreen)
}

//Notification Setting Screen
fun Activity.openNotificationSettings(mThreadId: Long, isFromContactInfo: Boolean) {
    val notificationSettings = Intent(this, NotificationSettingsActivity::class.java).apply {
        putExtra("threadId", mThreadId)
        putExtra("fromContactInfo", isFromContactInfo)
    }
    startActivity(notificationSettings)
}

fun Activity.startActivitySafely(intent: Intent) {
    // Starts the intent directly when an activity resolves; otherwise wraps it in an untitled
    // chooser.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        startActivity(Intent.createChooser(intent, null))
    }
}

/**
 * Opens url in a custom tab themed with color_app_theme, showing the title, allowing share and
 * hiding the URL bar on scroll; if the Chrome check fails it sends a plain ACTION_VIEW. Any
 * exception is printed and swallowed.
 */
fun Activity.openUrlInChrome(url: String) {
    val builder = CustomTabsIntent.Builder()
    val params = CustomTabColorSchemeParams.Builder().apply {
        setToolbarColor(ContextCompat.getColor(this@openUrlInChrome, R.color.color_app_theme))
    }
    builder.setDefaultColorSchemeParams(params.build())
    builder.setShowTitle(true)
    builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
    builder.setUrlBarHidingEnabled(true)
    val customTabsIntent = builder.build()

    try {
        val pm = packageManager
        val isChromeInstalled = try {
            // The installed check uses a version-specific lookup on Android 13 and later;
            // NameNotFoundException on either path means not installed.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PackageInfoHelper.getPackageInfoCompat(pm, PackageManager.PackageInfoFlags.of(0))
            } else {
                pm.getPackageInfo("com.android.chrome", 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        if (isChromeInstalled) {
            // Pinning the package makes the tab open in Chrome rather than another custom-tabs
            // browser.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(this, Uri.parse(url))
        } else {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setData(Uri.parse(url))
            }
            startActivity(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Asks to become the default SMS handler through the given launcher: the RoleManager request
 * intent on Android 10+, ACTION_CHANGE_DEFAULT with this package name below. Nothing happens once
 * the activity is destroyed.
 */
fun Activity.requestDefaultSmsApp(defaultAppLauncher: ActivityResultLauncher<Intent>) {
    try {
        if (!isDestroyed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = getSystemService(RoleManager::class.java) as RoleManager
                val intent = SmsRoleHelper.createSmsRoleIntent(roleManager)
                defaultAppLauncher.launch(intent)
            } else {
                val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName)
                defaultAppLauncher.launch(intent)
            }
            // Invoked right after the request is launched, not after its result; the role outcome
            // reaches the launcher's callback separately.
            PaywallLauncher(this, false, 2).invoke()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens ContactActivity in forward mode so a recipient can be picked; images are copied into an
 * ArrayList because the extra needs one, and the extra is omitted when the list is empty.
 */
fun Activity.forwardMessage(message: String?, images: List<Parcelable>, threadId: Long) {
    val openComposeScreen = Intent(this, ContactActivity::class.java).apply {
        putExtra("messageBody", message)
        if (images.isNotEmpty()) {
            putParcelableArrayListExtra("messageImgUri", ArrayList(images))
        }
        putExtra("threadId", threadId)
        putExtra("isForward", true)
    }
    startActivity(openComposeScreen)
}

/**
 * Same request as requestDefaultSmsApp but via startActivityForResult with request code 42389, so
 * the result arrives in the activity's onActivityResult; it sets the open-ad guard and invokes no
 * PaywallLauncher.
 */
fun requestDefaultSmsRoleForResult(activity: Activity) {
    try {
        if (!activity.isDestroyed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = activity.getSystemService(RoleManager::class.java) as RoleManager
                val intent = SmsRoleHelper.createSmsRoleIntent(roleManager)
                activity.startActivityForResult(intent, 42389)
            } else {
                val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.packageName)
                activity.startActivityForResult(intent, 42389)
            }

            val adsPolicyChecker = AdsPolicyChecker(activity)

            // Keep the app-open ad from showing when the user returns from the role dialog while online.
            if (!adsPolicyChecker.isAdsBlocked()) {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.viewContact(mContact: String?) {
    // mContact is appended to CONTENT_LOOKUP_URI, so it must be a contact lookup key rather than a
    // phone number.
    val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, mContact)
    val viewContactIntent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
    }
    startActivitySafely(viewContactIntent)
}

//compose screen
fun Activity.openConversation(
    mThreadId: Long = 0,
    mQuery: String? = null,
    mContentId: Long = 0,
    isFromStar: Boolean = false,
    mMessageBody: String? = null,
    isFromContact: Boolean = false,
    isFromShortCut: Boolean = false,
    isFromActionSendTo: Boolean = false,
    addressForNewConv: String = "",
    images: List<Parcelable> = ArrayList(),
    selectedChips: HashMap<*, *> = HashMap<Any, Any>(),
    isForward: Boolean = false
) {
    try {
        // Every argument goes in as an extra, defaults included, so each key is always present;
        // e.g. a call with only mThreadId=5 sends threadId=5, contentId=0 and
        // addressForNewConv="". isFromShortCut travels as isFromBubble and mMessageBody as
        // forwardMessage.
        val composeScreen = Intent(this, ComposeActivity::class.java).apply {
            putExtra("threadId", mThreadId)
            putExtra("query", mQuery)
            putExtra("contentId", mContentId)
            putExtra("isFromStar", isFromStar)
            putExtra("isFromContact", isFromContact)
            putExtra("isFromActionSendTo", isFromActionSendTo)
            putExtra("isFromBubble", isFromShortCut)
            putExtra("addressForNewConv", addressForNewConv)
            putExtra("forwardMessage", mMessageBody)
            selectedChips.isEmpty()
            // HashMap is Serializable, so chips is stored as a Serializable extra.
            putExtra("chips", selectedChips)
            putExtra("isForward", isForward)
            if (images.isNotEmpty()) {
                putParcelableArrayListExtra("messageImgUri", ArrayList(images))
            }
        }
        startActivity(composeScreen)
    } catch (e: Exception) {
        // A failed launch is logged twice: the exception text under open_conv, and a bundle with
        // crash_details and the ANDROID_ID under show_conversation_cr_1.
        val log = e.toString()
        Analytics.logEventWithValue("open_conv", e.toString())
        val bundle = Bundle().apply {
            putString("crash_details", log)
            putString(
                "device_id",
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            )
        }
        Analytics.logEvent(bundle, "show_conversation_cr_1")
    }
}

/**
 * On the five manufacturers matched below it opens the contact's view screen instead; elsewhere it
 * sends ACTION_EDIT for the same lookup URI.
 */
fun Activity.editContact(mContact: String?) {
    Analytics.logEvent(null, "conver_info_edit")
    if (deviceNames.contains("huawei")) {
        viewContact(mContact)
    } else if (deviceNames.contains("xiaomi")) {
        viewContact(mContact)
    } else if (deviceNames.contains("oppo")) {
        viewContact(mContact)
    } else if (deviceNames.contains("vivo")) {
        viewContact(mContact)
    } else if (deviceNames.contains("meizu")) {
        viewContact(mContact)
    } else {
        val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, mContact)
        val editIntent = Intent(Intent.ACTION_EDIT).apply {
            setDataAndType(uri, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
        }
        startActivitySafely(editIntent)
    }
}

fun Activity.makePhoneCall(address: String, shouldCheckPaywall: Boolean = false) {
    setAlamPermission(true)
    // ACTION_CALL when PermissionState reports granted, else ACTION_DIAL, which only fills in the
    // dialer; the address is put into the tel: URI without encoding.
    val action =
        if (PermissionState(this).isGranted()) Intent.ACTION_CALL else Intent.ACTION_DIAL
    startActivitySafely(
        Intent(action, Uri.parse("tel:$address"))
    )
    // When asked, PaywallLauncher(this, true, 2) is run through TaskRunner on DispatcherProvider's
    // dispatcher after the call intent is sent.
    if (shouldCheckPaywall) {
        TaskRunner.runTask(PaywallLauncher(this, true, 2), null, DispatcherProvider.dispatcher(), null, 3)
    }
}

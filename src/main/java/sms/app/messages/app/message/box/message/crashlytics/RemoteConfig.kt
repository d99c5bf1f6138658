/*
 * Wraps Firebase Remote Config, Analytics, Messaging and Installations behind one class whose
 * companion object holds process-wide state. initRemoteConfig loads XML defaults, sets a
 * one-second minimum fetch interval, then fetches and activates, and sends failures to
 * onRemoteConfigActivationFailed. That handler clears the initialised flag and logs an
 * rc_not_loaded event, with network details gathered on a background thread. Given a successful
 * task, onRemoteConfigFetchComplete sets the flag and logs rc_loaded. Config reads go through the
 * companion's RemoteConfigHolder and fall back to an empty string or false. Notification callbacks
 * are stored in the companion by instance setters and fired by the static notify methods, so the
 * last one set applies process-wide.
 */
package sms.app.messages.app.message.box.message.crashlytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.net.InetAddress
import java.util.Locale
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.config3.AdActionCallback
import com.google.android.gms.tasks.OnFailureListener
import sms.app.messages.app.message.box.message.me.clicks.ClickCallback
import sms.app.messages.app.message.box.message.me.config2.RemoteConfigHolder
import sms.app.messages.app.message.box.message.me.dispatch.MultiDispatcher
import sms.app.messages.app.message.box.message.me.prefs.PreferenceAction
import sms.app.messages.app.message.box.message.me.push.NotificationConstants
import sms.app.messages.app.message.box.message.me.text.StringUtils
import sms.app.messages.app.message.box.message.me.util.DispatchFunction
import sms.app.messages.app.message.box.message.me.util2.CallbackAdapter
import sms.app.messages.app.message.box.message.me.webview.WebUrlCallback

class RemoteConfig {

    /**
     * These strings serve as bundle keys (network type, internet, error type) and as event names
     * or name prefixes for the load result.
     */
    private val NETWORK_TYPE_EVENT = "network_type"
    private val INTERNET_EVENT = "internet"
    private val ERROR_TYPE_EVENT = "error_type"
    private val rc_loaded = "rc_loaded"
    private val rc_not_loaded = "rc_not_loaded"
    /**
     * Set by setNewFCMToken and handed back by getNewFCMToken; no method of this class invokes it.
     */
    private var newFCMToken: ((String) -> Unit)? = null


    companion object {
        /** State value before any remote config fetch has run. */
        const val INITIAL_STATE = 0

        /**
         * The shared instance. getInstance creates it lazily when it is null, and
         * setFirebaseBuilder can replace it or set it back to null.
         */
        private var firebaseBuilder: RemoteConfig? = null

        /**
         * Defaults to a no-op, so notifyNotificationClick before any registration does nothing
         * rather than failing.
         */
        private var notificationClickEventCallback: (String) -> Unit = {}

        /**
         * Set to true only when onRemoteConfigFetchComplete sees a successful task, and reset to
         * false by onRemoteConfigActivationFailed.
         */
        private var isFirebaseRemoteConfigInitialize = false
        private var notificationReceivedEventKeyCallback: () -> Unit = {}
        /**
         * Resolved once, when the companion is first initialised. If lookup throws, it stays null:
         * every config read returns its default and initRemoteConfig returns at once.
         */
        private val remoteConfigManager: RemoteConfigHolder? = loadRemoteConfigManager()
        /**
         * If obtaining Analytics throws, this stays null and each logging call below becomes a
         * no-op through the safe call.
         */
        private val firebaseAnalytics: FirebaseAnalytics? = try {
            Firebase.analytics
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun setFirebaseBuilder(firebaseBuilder: RemoteConfig?) {
            Companion.firebaseBuilder = firebaseBuilder
        }

        @JvmStatic
        fun getFirebaseBuilder(): RemoteConfig? {
            return firebaseBuilder
        }

        @JvmStatic
        fun isFirebaseRemoteConfigInitialize(): Boolean {
            return isFirebaseRemoteConfigInitialize
        }

        @JvmStatic
        fun notifyNotificationClick(value: String) {
            notificationClickEventCallback.invoke(value)
        }

        @JvmStatic
        fun notifyNotificationReceived() {
            notificationReceivedEventKeyCallback.invoke()
        }

        @JvmStatic
        fun configureWebUrlNavigation(
            remoteConfig: RemoteConfig,
            type: String,
            webUrlCallback: WebUrlCallback
        ) {
            // The activity-name and web-url keys are read before clearNavigationState and written
            // back after it, so only the web url and callback end up changed.
            val activityKey = NotificationConstants.getActivityNameKey()
            val webUrlKey = NotificationConstants.getWebUrlKey()
            NotificationConstants.clearNavigationState()
            NotificationConstants.setWebUrl(type)
            NotificationConstants.setActivityNameKey(activityKey)
            NotificationConstants.setWebUrlKey(webUrlKey)
            NotificationConstants.webUrlCallback = webUrlCallback
        }

        @JvmStatic
        fun logFirebaseEvent(
            eventName: String,
            param: String,
            value: String,
            includeSlashReplacement: Boolean
        ) {
            try {
                // The length check runs on the raw name before trimming, so a 39-character name
                // padded with two spaces is dropped. The drop is silent, with no log line.
                if (eventName.length > 40) return

                // The event name is trimmed, and spaces and commas are passed to
                // StringUtils.replace with an underscore. Unlike the param and value, it is not
                // lowercased.
                val normalizedEventName = StringUtils.replace(
                    StringUtils.replace(StringUtils.trim(eventName).toString(), " ", "_"),
                    ",",
                    "_"
                )

                val normalizedParam = StringUtils.replace(
                    StringUtils.replace(StringUtils.trim(param).toString(), " ", "_"),
                    ",",
                    "_"
                ).lowercase()

                // The slash is replaced only when the flag is set. Otherwise the value is only
                // lowercased, not trimmed, so "Home Screen" becomes "home screen" with the space
                // kept.
                val normalizedValue = if (includeSlashReplacement) {
                    StringUtils.replace(
                        StringUtils.replace(
                            StringUtils.replace(StringUtils.trim(value).toString(), " ", "_"),
                            ",",
                            "_"
                        ),
                        "/",
                        "_"
                    ).lowercase()
                } else {
                    value.lowercase()
                }

                // The bundle carries exactly one entry: the normalised param mapped to the
                // normalised value.
                val bundle = Bundle().apply {
                    putString(normalizedParam, normalizedValue)
                }

                AppLog.log("firebaseEvents", "$normalizedEventName $normalizedParam $normalizedValue")

                firebaseAnalytics?.logEvent(normalizedEventName, bundle)

            } catch (exception: Exception) {
                exception.printStackTrace()
                AppLog.log("firebaseEvents", "exception logFirebaseEventsMessages: $exception")
            }
        }


        @JvmStatic
        fun logBundleEvent(bundle: Bundle?, eventName: String) {
            try {
                // An oversized name logs size_error and sends nothing. Any exception is only
                // printed, so callers never see a failure.
                if (eventName.length <= 40) {
                    // Convert the event name to lowercase
                    val formattedEventName = eventName.lowercase(Locale.ROOT)
                    AppLog.log(
                        "firebaseEvents", formattedEventName + "  " +
                                (bundle?.toString() ?: "")
                    )
                    firebaseAnalytics?.logEvent(formattedEventName, bundle)
                } else {
                    // Log error if eventName exceeds 40 characters
                    AppLog.log("firebaseEvents", "size_error MORE_THAN_CHARACTER $bundle")
                }
            } catch (e: Exception) {
                println(e.message)
            }
        }

        @JvmStatic
        fun setLookerIdentifier(lookerId: String) {
            // Sets a user property rather than an event, so it attaches to later events from this
            // installation.
            firebaseAnalytics?.setUserProperty("looker_identifier", lookerId)
        }

        /** True once remote config has been initialised. */
        @JvmStatic
        val notificationsActive: Boolean
            get() = isFirebaseRemoteConfigInitialize

        @JvmStatic
        fun notificationReceived() = notifyNotificationReceived()

        @JvmStatic
        fun notificationClicked(name: String) = notifyNotificationClick(name)

        /** The process-wide instance, created on first use. */
        @JvmStatic
        fun getInstance(): RemoteConfig =
            firebaseBuilder ?: RemoteConfig().also { firebaseBuilder = it }

        /**
         * Unlike the two loggers above, this passes the name straight through, with no length
         * check, normalisation or exception handling.
         */
        @JvmStatic
        fun logAnalyticsEvent(params: Bundle?, eventName: String) {
            firebaseAnalytics?.logEvent(eventName, params)
        }

        /**
         * Double-checked creation: the holder instance is read, then read again under a lock on
         * RemoteConfigHolder.companion before a new one is created and stored. Concurrent first
         * callers therefore share one holder.
         */
        private fun loadRemoteConfigManager(): RemoteConfigHolder? {
            return try {
                RemoteConfigHolder.getInstance() ?: synchronized(RemoteConfigHolder.companion) {
                    RemoteConfigHolder.getInstance() ?: RemoteConfigHolder().also {
                        RemoteConfigHolder.setInstance(it)
                    }
                }
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun getFirebaseConfigString(key: String): String {
            // A null holder or config gives an empty string, which callers cannot tell apart from
            // a real empty value.
            val value = remoteConfigManager?.remoteConfig?.getString(key).orEmpty()
            AppLog.log("FIREBASE_CONFIG", "getFirebaseConfigString: $key : $value")
            return value
        }

        @JvmStatic
        fun getFirebaseConfigBoolean(key: String): Boolean {
            // A null holder or config gives false, the same as a key set to false.
            val value = remoteConfigManager?.remoteConfig?.getBoolean(key) ?: false
            AppLog.log("FIREBASE_CONFIG", "getFirebaseConfigBool: $key : $value")
            return value
        }

        @JvmStatic
        fun onRemoteConfigFetchComplete(
            remoteConfig: RemoteConfig,
            task: Task<Boolean>
        ) {
            // A task that was not successful leaves the flag untouched and logs nothing.
            if (task.isSuccessful) {
                // Both not-null assertions throw if the holder or its config is null at this
                // point.
                remoteConfigManager!!.remoteConfig!!.fetchAndActivate()
                AppLog.log("FIREBASE_CONFIG", "initialiseFirebaseConfig: FireBaseConfig Activated")
                isFirebaseRemoteConfigInitialize = true
                logBundleEvent(null, remoteConfig.rc_loaded)
            }
        }

        @JvmStatic
        fun onRemoteConfigActivationFailed(
            context: Context,
            remoteConfig: RemoteConfig,
            exception: Exception
        ) {
            AppLog.log(
                "FIREBASE_CONFIG", "initialiseFirebaseConfig: " +
                        "FireBaseConfig not Activated with error: ${exception.message}"
            )
            isFirebaseRemoteConfigInitialize = false
            var networkInfo: NetworkInfo? = null
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A null manager leaves
            // networkInfo null, which takes the no-connection branch below.
            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
            if (connectivityManager != null) {
                networkInfo = connectivityManager.activeNetworkInfo
            }
            run {
                // With no connected network, the event is logged right away as
                // rc_not_loaded_i_false, carrying the error message, and no probe is made.
                if (networkInfo == null || !networkInfo.isConnected) {
                    logBundleEvent(
                        Bundle().apply {
                            putString(remoteConfig.ERROR_TYPE_EVENT, exception.message)
                        },
                        "${remoteConfig.rc_not_loaded}_i_false"
                    )
                    return@run
                }
                // The network type is read now, before the thread starts, so the report describes
                // the network seen at the moment of failure.
                val networkType = networkInfo.type
                // Probe a host (the setting messages.probe.host) to tell whether the connection reaches it
                val inetAddress = InetAddress.getByName(System.getProperty("messages.probe.host", "127.0.0.1"))
                // The probe blocks for up to five seconds, so it runs on a new thread. Exceptions
                // there are only printed.
                Thread {
                    try {
                        reportConnectivityError(
                            inetAddress,
                            networkType,
                            remoteConfig,
                            context,
                            exception
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.start()
            }
            // The stack trace is printed on both branches, after logging is dispatched.
            exception.printStackTrace()
        }


        @JvmStatic
        fun reportConnectivityError(
            address: InetAddress,
            networkType: Int,
            remoteConfig: RemoteConfig,
            context: Context,
            exception: Exception
        ) {
            // Blocks for up to 5000 ms. The result is sent under the internet key whatever the
            // network type.
            val isNetworkAccessible = address.isReachable(5000)

            // Connectivity is queried again after the probe, so the event name suffix reflects
            // state at report time. For example, if the connection drops during the probe, the
            // name becomes rc_not_loaded_i_false.
            fun isNetworkConnected(ctx: Context): Boolean {
                val connectivityManager = ctx.getSystemService("connectivity") as ConnectivityManager
                return connectivityManager.activeNetworkInfo?.isConnected == true
            }

            // Only TYPE_WIFI is reported as "wifi". Every other type, mobile or not, is reported
            // as "data".
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                val status =
                    "${remoteConfig.rc_not_loaded}_i_${isNetworkConnected(context)}"
                logBundleEvent(
                    Bundle().apply {
                        putString(remoteConfig.NETWORK_TYPE_EVENT, "wifi")
                        putString(remoteConfig.ERROR_TYPE_EVENT, exception.message)
                        putBoolean(remoteConfig.INTERNET_EVENT, isNetworkAccessible)
                    },
                    status
                )
            } else {
                val status =
                    "${remoteConfig.rc_not_loaded}_i_${isNetworkConnected(context)}"
                logBundleEvent(
                    Bundle().apply {
                        putString(remoteConfig.NETWORK_TYPE_EVENT, "data")
                        putString(remoteConfig.ERROR_TYPE_EVENT, exception.message)
                        putBoolean(remoteConfig.INTERNET_EVENT, isNetworkAccessible)
                    },
                    status
                )
            }
        }


    }

    /**
     * These setters write companion fields, so a callback set through any instance replaces the
     * one used by every notify call.
     */
    fun setNotificationClickEventCallback(callback: ClickCallback) {
        notificationClickEventCallback = callback
    }

    fun setNotificationReceivedEventKeyCallback(callback: AdActionCallback) {
        notificationReceivedEventKeyCallback = callback
    }

    fun setNewFCMToken(newFCMToken: PreferenceAction) {
        this.newFCMToken = newFCMToken
    }

    fun getFirebaseMessagingToken(context: Context, onResultCallback: PreferenceAction) {
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // No active network, or one the platform has not validated, counts as offline.
        if (capabilities == null || !capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        ) {
            AppLog.log("FIREBASE_TOKEN ", "getFirebaseMessagingToken: No network !!")
            // The offline message goes through the same callback as a token, so callers must tell
            // the two strings apart.
            onResultCallback.invoke("No network !!")
            return
        }

        try {
            // Only a success listener is attached. The catch covers exceptions thrown while
            // starting the request, not a failed task.
            FirebaseMessaging.getInstance().token.addOnSuccessListener(
                CallbackAdapter(6, onResultCallback) as com.google.android.gms.tasks.OnSuccessListener<String>
            )
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            onResultCallback.invoke("error while getting token")
        }
    }

    fun getNewFCMToken(): ((String) -> Unit)? {
        return newFCMToken
    }

    fun initRemoteConfig(context: Context) {
        // Without a holder, nothing is configured or fetched, and no success or failure path runs.
        val config = remoteConfigManager
            ?: return

        // The XML defaults supply values until a fetch is activated, and whenever fetching fails.
        config.remoteConfig
            ?.setDefaultsAsync(R.xml.firebase_rc_defaults)

        config.remoteConfig
            ?.setConfigSettingsAsync(

                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(1)
                    .build()
            )

        // Failures go to onRemoteConfigActivationFailed with this instance and the given context,
        // which is used for the connectivity checks.
        config.remoteConfig
            ?.fetchAndActivate()
            ?.addOnCompleteListener(MultiDispatcher(this, 3) as com.google.android.gms.tasks.OnCompleteListener<Boolean>)
            ?.addOnFailureListener(
                OnFailureListener { onRemoteConfigActivationFailed(context, this, it) }
            )
    }

    fun getFirebaseInstallationId(context: Context, callback: DispatchFunction) {
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // Uses the same validated-network check as getFirebaseMessagingToken, and the same "No
        // network !!" string on the callback.
        if (capabilities == null || !capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        ) {
            AppLog.log("FIREBASE_TOKEN ", "getFirebaseMessagingToken: No network !!")
            callback.invoke("No network !!")
            return
        }

        try {
            // A complete listener is attached here, so it runs on both success and failure of the
            // installation-id task.
            FirebaseInstallations.getInstance().id.addOnCompleteListener(
                MultiDispatcher(
                    callback,
                    2
                ) as com.google.android.gms.tasks.OnCompleteListener<String>
            )
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            callback.invoke("error while getting token")
        }
    }
}

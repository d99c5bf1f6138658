/*
 * Fills Crashlytics custom keys for a crash report. The class is a function over KeyValueBuilder,
 * so it can be passed wherever a builder lambda is expected. Values fixed at construction, such as
 * SIM count, signal, country, language, theme and premium state, are written with three constant
 * build labels. Play services status, install source and validated-network state are read again
 * from the system on each invoke.
 */
package sms.app.messages.app.message.box.message.crashlytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.KeyValueBuilder

class CrashKeysSetter(
    private val simCount: Int,
    private val signalStrength: Int,
    private val context: Context,
    private val userCountryName: String,
    private val language:  String,
    private val theme:  String,
    private val simAvailable: Boolean,
    private val isPremium: Boolean,
) : (KeyValueBuilder) -> Unit {
    /**
     * These three labels are constants and are reported unchanged on every call.
     */
    private val buildVariant = "production"
    private val versionName = "2.4.5"
    private val buildType = "release"

    override fun invoke(builder: KeyValueBuilder) {
        builder.key("build_variant", buildVariant)
        builder.key("user_country", userCountryName)
        builder.key("sim_count", simCount)
        builder.key("sim_available_or_not", simAvailable)
        builder.key("sim_signal_strength", signalStrength)
        builder.key("build_version", versionName)
        builder.key("build_type", buildType)
        // The value logged is a ConnectionResult status code, not a boolean; 0 (SUCCESS) means
        // Play services is usable.
        builder.key("is_play_service",
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context))
        // getInstallSourceInfo exists only from Android 11 (R), so older devices use the
        // deprecated installer query. A null installer is logged as an empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.key("install_source",  context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName ?: "")
        } else {
            @Suppress("DEPRECATION")
            builder.key("install_source",  context.packageManager.getInstallerPackageName(context.packageName) ?: "")
        }
        builder.key("app_language",  language)
        builder.key("app_theme",  theme)
        builder.key("is_premium",  isPremium)

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network? = connectivityManager.activeNetwork
        val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
        // A network counts only if it has been validated. With no active network the capabilities
        // are null, and the result is false.
        val isNetworkAvailable = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        builder.key("is_network_enable",  isNetworkAvailable)
    }
}

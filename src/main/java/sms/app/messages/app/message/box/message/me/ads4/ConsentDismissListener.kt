/*
 * Handles dismissal of a UMP consent form. When dismissal reports an error, it logs an Analytics
 * event whose suffix records whether the active network is validated. In every case it then calls
 * onSuccess, so the caller goes on whether or not consent gathering worked.
 */
package sms.app.messages.app.message.box.message.me.ads4

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import sms.app.messages.app.message.box.message.me.billing2.Analytics

class ConsentDismissListener(
    private val hostActivity: Activity,
    private val onSuccess: () -> Unit
) :
    ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        val mContext: Context = hostActivity
        if (formError != null) {
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // E.g. an error on a validated network logs consent_gather_fail_load_i_true; with no
            // active network, capabilities are null and the suffix is false.
            Analytics.logEvent(
                null,
                "consent_gather_fail_load_i_" + if (networkCapabilities != null && networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                ) "true" else "false"
            )
        }
        onSuccess()
    }
}

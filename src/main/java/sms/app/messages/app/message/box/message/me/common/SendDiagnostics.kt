/*
 * Two guarded helpers for diagnostics: one reads the signal bar level, the other adds a key to
 * crash reports, and neither lets an exception escape.
 */
package sms.app.messages.app.message.box.message.me.common

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The current signal strength bar level (0 none .. 4 great) of the default SIM, or -1 where it
 * can't be read (before Android 9, no telephony, or a failing service).
 */
fun getSignalStrengthLevel(context: Context): Int {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return -1
    return try {
        // A missing telephony service or missing signal data also gives -1.
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        manager?.signalStrength?.level ?: -1
    } catch (e: Exception) {
        -1
    }
}

/** Attaches a key/value to the next crash report; failures of the reporter are ignored. */
fun setCustomStringKey(key: String, value: String) {
    try {
        // getInstance throws when Firebase has not been set up, and the catch swallows that.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    } catch (e: Exception) {
    }
}

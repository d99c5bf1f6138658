/*
 * Logging front with one shared on/off switch: log and debug write debug lines, e writes error
 * lines, and each falls back to the console when the Android logger throws.
 */
package sms.app.messages.app.message.box.message.crashlytics

import android.util.Log

/**
 * Debug log for the Firebase helpers. Messages go to logcat under the given tag; a failure to log
 * never reaches the caller.
 */
object AppLog {

    /**
     * Process-wide and read on every call; false drops every message, errors included.
     */
    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun log(tag: String, message: String) {
        if (!enabled) return
        try {
            Log.d(tag, message)
        } catch (e: RuntimeException) {
            // Log throws a RuntimeException where the Android logger is not available, for example
            // in plain JVM unit tests; the line then goes to standard output instead.
            println("$tag: $message")
        }
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        log(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        if (!enabled) return
        try {
            Log.e(tag, message)
        } catch (e: RuntimeException) {
            System.err.println("$tag: $message")
        }
    }
}

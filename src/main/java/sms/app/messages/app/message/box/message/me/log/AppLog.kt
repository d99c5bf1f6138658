/*
 * Both functions pass the tag and message straight to android.util.Log, at error or debug level,
 * and are static for Java callers.
 */
package sms.app.messages.app.message.box.message.me.log

import android.util.Log

/**
 * Error and debug log for the push helpers. Messages go to logcat under the given tag.
 */
object AppLog {

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}

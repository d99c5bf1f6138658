/*
 * Keeps one SharedPreferences in a static field that the constructor fills, so the static reader
 * and writer work only once an instance exists. Every instance opens the same private file through
 * the application context, so a later instance just reassigns the field to that same file.
 */
package sms.app.messages.app.message.box.message.me.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * Preferences of the feedback library (file "FeedBack_Preference"): whether the system font is
 * used and whether the feedback backup step is skipped. Creating one opens the file for the static
 * readers.
 */
class FontPreference(context: Context) {

    init {
        preferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val FILE_NAME = "FeedBack_Preference"

        @JvmStatic
        var preferences: SharedPreferences? = null

        /**
         * Reads a boolean flag; false before any FontPreference was created.
         */
        @JvmStatic
        fun isBackupEnabled(key: String): Boolean = try {
            preferences?.getBoolean(key, false) ?: false
        } catch (e: ClassCastException) {
            false
        }

        @JvmStatic
        fun setFlag(key: String, value: Boolean) {
            // Before any instance exists, the safe calls make this a silent no-op. apply writes to
            // disk in the background.
            preferences?.edit()?.putBoolean(key, value)?.apply()
        }
    }
}

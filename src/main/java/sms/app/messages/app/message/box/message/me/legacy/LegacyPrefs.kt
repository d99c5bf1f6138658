/*
 * sharedPrefs returns whatever ContextHolder.preferences holds at call time, so the result
 * reflects that holder's current state.
 */
package sms.app.messages.app.message.box.message.me.legacy

import android.content.SharedPreferences
import sms.app.messages.app.message.box.message.me.settings3.ContextHolder

/**
 * The legacy "Prefs" settings file of older app versions, opened by ContextHolder.initPreferences
 * before it is read.
 */
object LegacyPrefs {
    @JvmStatic
    fun sharedPrefs(): SharedPreferences = ContextHolder.preferences
}

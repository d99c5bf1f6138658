/*
 * Base activity that loads stored preferences, joins the event bus and sets the shared
 * ActivityConstants.darkModeCheck flag. onCreate must build callerPreference first, because the
 * bus registration and applyThemeMode both come after it. onStart sets "callerisAppKill" to false
 * and onDestroy sets it to true. Subclasses override handleEvents to receive Schedulable events on
 * the main thread.
 */
package com.example.demoapp

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import org.greenrobot.eventbus.ThreadMode
import sms.app.messages.app.message.box.message.me.activitycore.ActivityHolder
import sms.app.messages.app.message.box.message.me.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.eventbus.Subscribe
import sms.app.messages.app.message.box.message.me.events.Schedulable
import sms.app.messages.app.message.box.message.me.helper.CallerDataHelper
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.util.ActivityConstants

open class CallerBaseActivity : ActivityHolder() {


    val callerDataHelper = CallerDataHelper.Companion.with()
    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var callerPreference: AppPreferences



    /**
     * UI_MODE_NIGHT_UNDEFINED and any other masked value both map to MODE_NIGHT_NO, so only an
     * explicit night setting yields MODE_NIGHT_YES.
     */
    fun getSystemThemeMode(context: Context): Int {
        return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_YES
            Configuration.UI_MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_NO
            Configuration.UI_MODE_NIGHT_UNDEFINED -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
    }

    public fun applyThemeMode() {
        // 1 = light, 2 = dark, anything else follows the system setting
        when (callerPreference.getInt2(
            0, "callerThemeMode"
        )) {
            1 -> {
                ActivityConstants.darkModeCheck = false
            }

            2 -> {
                ActivityConstants.darkModeCheck = true
            }

            else -> {
                // Example: a uiMode of 0x21 masked with 0x30 gives 0x20, which is
                // UI_MODE_NIGHT_YES, so the flag becomes true.
                val nightModeFlags = getResources().configuration.uiMode
                when (nightModeFlags and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> ActivityConstants.darkModeCheck = false
                    Configuration.UI_MODE_NIGHT_YES -> ActivityConstants.darkModeCheck = true
                    else -> ActivityConstants.darkModeCheck = false

                }

            }
        }

    }


    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    /**
     * Empty by default. Because the subscription is sticky, the last posted Schedulable is
     * delivered here as soon as register runs in onCreate.
     */
    open fun handleEvents(event: Schedulable) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and before applyThemeMode, which reads it at once.
        callerPreference = AppPreferences(this)

        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)
        applyThemeMode()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Stays true after destroy unless a later onStart clears it back to false.
        callerPreference.putBoolean("callerisAppKill", true)

        super.onDestroy()
    }

    /**
     * Final, so subclasses cannot skip clearing the flag.
     */
    final override fun onStart() {
        super.onStart()

        callerPreference.putBoolean("callerisAppKill", false)
    }

}

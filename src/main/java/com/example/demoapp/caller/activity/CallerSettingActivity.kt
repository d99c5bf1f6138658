/*
 * Settings screen that loads four call-type switches, a reminder switch and a theme mode from
 * callerPreference, then sends every row tap to a CallerSettingClickListener holding a numeric
 * tag. That listener gets this activity and can use the public methods here: selectOption stores a
 * theme mode, handleEnabledOption opens the keep-or-turn-off dialog, and updateSetting writes a
 * call-type flag and its switch together. keyFor and switchFor use the same option numbers (1 to
 * 4), so a preference key and its switch belong to the same row. The companion's applyLightTheme
 * and applyDarkTheme paint the colours and read binding, so they need onCreate to have run first.
 */
package com.example.demoapp.caller.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.example.demoapp.CallerBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.callbacks.CallerDialogClickListener
import sms.app.messages.app.message.box.message.me.callbacks.CallerSettingClickListener
import sms.app.messages.app.message.box.message.me.callbacks.CallerThemeLambda
import sms.app.messages.app.message.box.message.me.callbacks.CallerThemeLaunchCoroutine
import sms.app.messages.app.message.box.message.me.databinding.ActivityCallerSettingBinding
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.util.ActivityConstants
import sms.app.messages.app.message.box.message.me.viewbinding.DialogCallerBinding

/**
 * Caller-ID settings: which calls bring up the caller screens (missed, completed, not answered,
 * unknown numbers), reminder notifications, and the light, dark or system theme of those screens.
 * Turning a call type off asks twice before it is stored.
 */
class CallerSettingActivity : CallerBaseActivity() {

    /**
     * Assigned in onCreate. Reading it earlier, through getBinding or the companion's applyColors,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCallerSettingBinding
    fun getBinding(): ActivityCallerSettingBinding = binding

    fun getPreferences(): AppPreferences = callerPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallerSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Call types are on by default: with nothing stored, options 1 to 4 all start checked. The
        // loop works only because keyFor and switchFor number the options the same way.
        for (option in 1..4) {
            switchFor(option).isChecked = callerPreference.getBooleanOrDefault(keyFor(option), true)
        }
        binding.switchReminder.isChecked = callerPreference.getBooleanOrDefault("isNotificationForReminder", true)
        // Shows the stored theme mode on the radio button and the dark switch before any click
        // listener is attached.
        showThemeMode(callerPreference.getInt2(DEFAULT_MODE, "callerThemeMode"))

        // Tags 1 to 4 match the option numbers of keyFor and switchFor. Tags 0 and 6 belong to the
        // theme rows, 5 to the reminder row and 7 to the back icon.
        binding.rowSystemTheme.setOnClickListener(CallerSettingClickListener(this, 0))
        binding.rowMissCall.setOnClickListener(CallerSettingClickListener(this, 1))
        binding.rowCompletedCall.setOnClickListener(CallerSettingClickListener(this, 2))
        binding.rowNoAnswerCall.setOnClickListener(CallerSettingClickListener(this, 3))
        binding.rowUnknownCall.setOnClickListener(CallerSettingClickListener(this, 4))
        binding.rowReminder.setOnClickListener(CallerSettingClickListener(this, 5))
        binding.rowDarkTheme.setOnClickListener(CallerSettingClickListener(this, 6))
        binding.ivBack.setOnClickListener(CallerSettingClickListener(this, 7))

        // Back only finishes the activity. handleDefaultAction sends its press through this
        // dispatcher, so it ends here too.
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // Started only after setContentView, so the coroutine finds the inflated views in place.
        ActivityConstants.mainScope.launch(block = CallerThemeLaunchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Stores the theme mode (0 follows the system, 1 light, 2 dark) and, when [apply] is set,
     * repaints the screen in it.
     */
    fun selectOption(mode: Int, apply: Boolean) {
        // Stored first, so the preference and the controls agree even when apply is false and no
        // repaint happens.
        callerPreference.putInt2(mode, "callerThemeMode")
        showThemeMode(mode)
        if (apply) {
            ActivityConstants.mainScope.launch(block = CallerThemeLambda(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * The call type [option] (1 missed, 2 completed, 3 no answer, 4 unknown) is on and was tapped:
     * asks whether to keep it; "turn off" leads to a second confirmation.
     */
    fun handleEnabledOption(option: Int) {
        // The dialog is created before the listeners are built, so both buttons can be given it
        // along with the option. This method itself stores nothing.
        val dialogBinding = DialogCallerBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.titleText.text = getString(R.string.caller_setting_turn_off_title)
        dialogBinding.descriptionText.text = getString(R.string.caller_setting_turn_off_description)
        dialogBinding.positiveButton.text = getString(R.string.caller_setting_keep)
        dialogBinding.negativeButton.text = getString(R.string.caller_setting_turn_off)
        dialogBinding.positiveButton.setOnClickListener(CallerDialogClickListener(this, option, dialog, 1))
        dialogBinding.negativeButton.setOnClickListener(CallerDialogClickListener(dialog, this, option))
        dialog.show()
    }

    /** Stores whether call type [option] shows the caller screens and updates its switch. */
    fun updateSetting(option: Int, enabled: Boolean) {
        // Example: updateSetting(3, false) writes false under isNoAnswerCall and unchecks
        // switchNoAnswerCall.
        callerPreference.putBoolean2(keyFor(option), enabled)
        switchFor(option).isChecked = enabled
    }

    /**
     * Any option other than 1, 2 or 3 falls through to the unknown-number key, so 0 or 5 would
     * read or write isUnKnownCall.
     */
    private fun keyFor(option: Int): String = when (option) {
        1 -> "isMissCall"
        2 -> "isCompletedCall"
        3 -> "isNoAnswerCall"
        else -> "isUnKnownCall"
    }

    private fun switchFor(option: Int) = when (option) {
        1 -> binding.switchMissCall
        2 -> binding.switchCompletedCall
        3 -> binding.switchNoAnswerCall
        else -> binding.switchUnknownCall
    }

    /**
     * Worked cases: mode 0 checks the system radio button and copies the system night state into
     * the dark switch. Mode 1 unchecks both. Mode 2 unchecks the radio and checks the switch. An
     * unknown value such as 3 leaves the radio unchecked but follows the system for the switch.
     */
    private fun showThemeMode(mode: Int) {
        binding.rbSystemTheme.isChecked = mode == DEFAULT_MODE
        binding.switchDarkTheme.isChecked = when (mode) {
            2 -> true
            1 -> false
            else -> getSystemThemeMode(this) == 2
        }
    }

    companion object {
        /** Theme mode that follows the system night setting. */
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun handleDefaultAction(activity: CallerSettingActivity) {
            // Goes through the dispatcher rather than calling finish, so the callback registered
            // in onCreate decides what back does.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun applyLightTheme(activity: CallerSettingActivity) {
            applyColors(activity, R.color.callercad_screen_bg_light, R.color.callercad_black_light, false)
        }

        @JvmStatic
        fun applyDarkTheme(activity: CallerSettingActivity) {
            applyColors(activity, R.color.callercad_screen_bg_dark, R.color.callercad_black_dark, true)
        }

        /**
         * Recurses through every child. Switches and radio buttons are TextViews too, but as
         * CompoundButtons they are skipped, so only plain labels take the colour.
         */
        private fun tintTexts(view: View, color: Int) {
            if (view is android.widget.TextView && view !is android.widget.CompoundButton) {
                view.setTextColor(color)
            } else if (view is android.view.ViewGroup) {
                for (i in 0 until view.childCount) tintTexts(view.getChildAt(i), color)
            }
        }

        /**
         * Paints the background, labels, back icon, status bar and navigation bar with two
         * resolved colours and sets the dark switch to match. It stores nothing in
         * callerPreference. In light mode both light-bar flags ask for dark system icons. In dark
         * mode the visibility is set to 0, which clears every systemUiVisibility flag, not only
         * those two.
         */
        private fun applyColors(activity: CallerSettingActivity, background: Int, text: Int, dark: Boolean) {
            val bg = ContextCompat.getColor(activity, background)
            val fg = ContextCompat.getColor(activity, text)
            activity.binding.root.setBackgroundColor(bg)
            tintTexts(activity.binding.root, fg)
            activity.binding.ivBack.setColorFilter(fg)
            activity.binding.switchDarkTheme.isChecked = dark
            activity.window?.statusBarColor = bg
            activity.window?.navigationBarColor = bg
            @Suppress("DEPRECATION")
            activity.window?.decorView?.systemUiVisibility =
                if (dark) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }
}

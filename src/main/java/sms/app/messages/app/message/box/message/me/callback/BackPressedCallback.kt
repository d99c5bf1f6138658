/*
 * The dispatcher routes back presses here only while the callback is enabled, but a direct call to
 * handleBackPressed runs whatever the enabled flag says.
 */
package sms.app.messages.app.message.box.message.me.callback

import androidx.activity.OnBackPressedCallback

/**
 * Back-press callback whose work is in [handleBackPressed]; the dispatcher's back event and
 * direct calls take the same path.
 */
abstract class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {

    abstract fun handleBackPressed()

    override fun handleOnBackPressed() {
        handleBackPressed()
    }
}

/*
 * Waits until overlay permission is granted, then flips the quick-reply preference, logs an event,
 * reloads the settings and brings SettingsActivity back to the front.
 */
package sms.app.messages.app.message.box.message.me.settings

import android.content.Intent
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.delay
import sms.app.messages.app.message.box.message.me.billing2.ConversationUtils
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

suspend fun SettingsActivity.OverlayPermissionTask() {
    // Checks every 200 ms; if permission never arrives, the loop ends only when the coroutine is
    // cancelled, because delay throws on cancellation.
    while (true) {
        if (Settings.canDrawOverlays(this)) {
            break
        }
        delay(200)
    }
    try {

        if (Settings.canDrawOverlays(this)) {
            // Inverts the stored flag, treating an absent value as false, so an unset preference
            // becomes true.
            this.prefs.putBoolean(
                "notification_quick_reply",
                !this.prefs.getBoolean("notification_quick_reply", false)
            )
            ConversationUtils.reportEvent(null, "sett_quick_reply")
        }

        this.refreshSettings()
        val intent = Intent(this, SettingsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // Uses startActivity on API 30 and above; older versions use startActivityIfNeeded with
        // request code 0.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            startActivity(intent)
        } else {
            startActivityIfNeeded(intent, 0)
        }
    } catch (e: Exception) {

    }
}

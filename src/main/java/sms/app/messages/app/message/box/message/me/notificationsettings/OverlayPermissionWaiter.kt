/*
 * Suspends until the app is allowed to draw overlays, then launches a RestartActivityCoroutine for
 * the notification settings activity on the main scope. The loop checks again every 200 ms and has
 * no upper bound. It stops only when the permission is granted or the calling coroutine is
 * cancelled during delay.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings

import android.provider.Settings
import com.facebook.login.OooOOOO
import kotlinx.coroutines.delay
import sms.app.messages.app.message.box.message.me.billing2.AppScopes
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity

class OverlayPermissionWaiter(private val activity: NotificationSettingsActivity) {

    suspend fun waitAndRestart() {
        while (!Settings.canDrawOverlays(activity)) {
            delay(200)
        }
        try {
            CoroutineLauncher.launch(
                AppScopes.getMainScope(), null,
                RestartActivityCoroutine(activity, null), 3
            )
        } catch (e: Exception) {
            // Exceptions thrown while launching are caught here and their message is passed to
            // OooOOOO.OooOOOo, so they do not propagate to the caller of waitAndRestart.
            OooOOOO.OooOOOo(
                "setClick: ",
                e.message,
                "MessageAppLog"
            )
        }
    }
}

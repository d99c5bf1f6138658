/*
 * Waits for the overlay-drawing permission and then brings the HomeActivity back to the front.
 * Settings.canDrawOverlays is polled every 200 ms with no timeout, so the coroutine suspends until
 * the permission is granted or the coroutine is cancelled. On grant it launches
 * OverlayGrantedCoroutine in AppScope, flips the stored notification_quick_reply flag and logs an
 * analytics event. Any exception is swallowed.
 */
package sms.app.messages.app.message.box.message.me.callbacks4

import android.content.Intent
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.core.AppScope
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

suspend fun OverlayRestartCoroutine(activity: HomeActivity) {

    // Poll until the overlay permission has been granted
    while (!Settings.canDrawOverlays(activity)) {
        delay(200L)
    }

    try {
        if (Settings.canDrawOverlays(activity)) {
            AppScope.get().launch {
                OverlayGrantedCoroutine(activity)
            }
            // The stored value is inverted and defaults to false, so the first grant stores true.
            activity.homeViewModel.putBoolean("notification_quick_reply", !activity.homeViewModel.getBoolean(
                "notification_quick_reply", false
            ))
            Analytics.logEvent(null, "home_allow_display_overlay")


        } else {
            Analytics.logEvent(null, "home_dont_allow_display_overlay")

        }

        val intent = Intent(activity, activity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            activity.startActivity(intent)
        } else {
            activity.startActivityIfNeeded(intent, 0)
        }

    } catch (exception: Exception) {
    }


}

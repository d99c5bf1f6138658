/*
 * Handles a tap on a pushed notification by reading a name and an action from the intent extras.
 * It records the click with RemoteConfig and starts the activity that
 * NotificationConstants.callbackForIntent builds for them.
 */
package sms.app.messages.app.message.box.message.firebase_module.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig
import sms.app.messages.app.message.box.message.me.push.NotificationConstants

class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        val bundle = intent.extras
        // Missing extras become empty strings. An empty name or a null context skips both the
        // click record and the activity start, while an empty action is passed on unchanged.
        val name = bundle?.getString(NotificationConstants.getPrimaryKey()) ?: ""
        val action = bundle?.getString(NotificationConstants.getSecondaryKey()) ?: ""

        if (name.isNotEmpty() && context != null) {
            val notificationsActive = RemoteConfig.notificationsActive
            RemoteConfig.getInstance()
            RemoteConfig.notificationClicked(name)
            val callbackIntent = NotificationConstants.callbackForIntent(context, name, action)
            context.startActivity(callbackIntent)
        }
    }
}

/*
 * Dismisses a failure notification: the base receiver runs first, then the notification whose id
 * the intent carries is cancelled through the injected component.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent
import sms.app.messages.app.message.box.message.me.receivers.NotifyFailedReceiverBase

class NotifyFailedReceiver: NotifyFailedReceiverBase() {

    @Inject
    lateinit var notificationManager: NotificationComponent
    /**
     * The injected component must be a NotificationHelper, or the cast throws; the int id is
     * widened to Long, so 7 becomes 7L.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The failure notification puts its id as an int; an intent without "notificationId" cancels id 0.
        val notificationId = intent.getIntExtra("notificationId", 0).toLong()
        (notificationManager as NotificationHelper).cancelNotification(notificationId)
    }
}

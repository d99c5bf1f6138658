/*
 * Handles a notification's call button in a fixed order. It reads the thread id and address,
 * starts a call or dial activity only when the address is non-empty, and then calls goAsync so the
 * broadcast outlives onReceive. It cancels the thread's notification and hands the thread id to
 * the read marker, whose ReceiverFinishAction callback ends the broadcast.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.messageactions.ConversationIdProcessor
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.receivers.BaseActionCallReceiver
import sms.app.messages.app.message.box.message.me.receivers.ReceiverFinishAction

/**
 * The notification's "call" action: opens the dialer (or calls directly when CALL_PHONE is
 * granted) for the sender, clears the notification and marks the thread read.
 */
class ActionCallReceiver : BaseActionCallReceiver() {

    @Inject
    lateinit var markRead: ConversationIdProcessor

    @Inject
    lateinit var notificationManager: NotificationComponent

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // A missing extra gives thread 0, and the cancel and mark-read steps below still run with
        // it.
        val threadId = intent.getLongExtra("threadId", 0L)
        val address = intent.getStringExtra("address")
        if (!address.isNullOrEmpty()) {
            // ACTION_CALL needs CALL_PHONE at run time; without that permission ACTION_DIAL only
            // fills in the dialer, which needs no permission.
            val action = if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Intent.ACTION_CALL
            } else {
                Intent.ACTION_DIAL
            }
            try {
                // NEW_TASK is required because a receiver's context is not an activity. Start
                // failures, such as no app that handles tel: URIs, are only printed, so the
                // cleanup below still runs.
                context.startActivity(Intent(action, Uri.parse("tel:$address")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Taken after the activity start and before the asynchronous mark-read, so the receiver
        // stays alive until the callback finishes this result.
        val pendingResult = goAsync()
        (notificationManager as NotificationHelper).cancelNotification(threadId)
        // Branch 0 logs the call-button click and ends the broadcast.
        markRead.processThreadIds(listOf(threadId), ReceiverFinishAction(pendingResult, 0))
    }

    companion object {
        @JvmField
        val requestCode = 0
    }
}

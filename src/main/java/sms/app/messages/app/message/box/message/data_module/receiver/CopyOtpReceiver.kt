/*
 * Handles a notification's copy-code button. It reads the code and thread id, copies and toasts
 * only when a code is present, and then always cancels the thread's notification and logs a
 * noti_button_click event with button set to copy_otp. An empty or missing code therefore still
 * clears the notification and counts the click.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent
import sms.app.messages.app.message.box.message.me.receivers.CopyOtpReceiverBase

/**
 * The notification's "copy OTP" action: puts the code on the clipboard, confirms with a toast and
 * clears the thread's notification.
 */
class CopyOtpReceiver : CopyOtpReceiverBase() {

    @Inject
    lateinit var notificationManager: NotificationComponent

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val otpCode = intent.getStringExtra("otpCode")
        // A missing thread id becomes 0 and is still passed to cancelNotification.
        val threadId = intent.getLongExtra("threadId", 0L)
        if (!otpCode.isNullOrEmpty()) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("OTP", otpCode))
            // Showing a toast here works because onReceive runs on the main thread.
            Toast.makeText(context, context.getString(R.string.toast_otp_copied), Toast.LENGTH_SHORT).show()
        }
        (notificationManager as NotificationHelper).cancelNotification(threadId)
        Analytics.logEvent(Bundle().apply { putString("button", "copy_otp") }, "noti_button_click")
    }
}

/*
 * Sends one scheduled message by id and holds the broadcast open with goAsync around the call.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.receivers.SendScheduledMessageReceiverBase
import sms.app.messages.app.message.box.message.me.snippetsync.SendScheduleMessage

class SendScheduledMessageReceiver: SendScheduledMessageReceiverBase() {

    @Inject
    lateinit var sendScheduledMessage: SendScheduleMessage

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Negative ids, including the -1 default for a missing extra, become null and are skipped;
        // 0 and above are sent.
        val messageId = intent?.getLongExtra("id", -1)!!.takeIf { it >= 0 }
        if (messageId != null) {
            val pendingResult = goAsync()
            // Called directly, so finish runs only after sendScheduled returns.
            sendScheduledMessage.sendScheduled(messageId)
            pendingResult.finish()
        }
    }
}

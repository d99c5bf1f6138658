/*
 * Receives incoming SMS broadcasts and ignores any other action or any intent that yields no
 * messages. The parsed messages, the intent and this receiver go to ReceiveSmsJob on the
 * background scope.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import android.provider.Telephony
import sms.app.messages.app.message.box.message.me.billing2.CoroutineScopes
import sms.app.messages.app.message.box.message.me.incoming.SmsReceiver
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.receivers.InjectingSmsReceivedReceiver
import sms.app.messages.app.message.box.message.me.receivers.ReceiveSmsJob

class SmsReceivedReceiver : InjectingSmsReceivedReceiver() {
    lateinit var smsRepository: SmsReceiver

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        // getMessagesFromIntent turns the intent's PDUs into SmsMessage objects, and a null result
        // returns before goAsync is called.
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return
        // goAsync keeps the broadcast alive until the job has stored the message.
        val pendingResult = goAsync()
        // The completion handler finishes the pending result whether the job completes normally,
        // fails or is cancelled.
        CoroutineLauncher.launch(
            CoroutineScopes.getBackgroundScope(),
            null,
            ReceiveSmsJob(intent, this, messages, null),
            3
        ).invokeOnCompletion { pendingResult.finish() }
    }
}

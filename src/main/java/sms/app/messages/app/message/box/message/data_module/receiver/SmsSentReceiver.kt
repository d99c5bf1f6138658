/*
 * Runs once for each sent SMS part. It reads the message id, thread, content URI, address, source
 * tag and retry flag from the extras, then branches on the broadcast's resultCode. On success it
 * launches UpdateMessageTypeCoroutine on the background scope to store the sent type, with
 * SmsSentInvoker as the follow-up. Any other code goes directly to the message processor as
 * MessageSendParams with the failed type and a SendSmsTask that carries the raw code and the
 * active SIM count.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers
import sms.app.messages.app.message.box.message.me.billing2.SubscriptionManagerCompat
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.messageactions.MessageActionDeps2
import sms.app.messages.app.message.box.message.me.messageactions.MessageProcessor
import sms.app.messages.app.message.box.message.me.messageactions.MessageSendParams
import sms.app.messages.app.message.box.message.me.messageactions.UpdateMessageTypeCoroutine
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent
import sms.app.messages.app.message.box.message.me.receivers.InjectingSmsSentReceiver
import sms.app.messages.app.message.box.message.me.receivers.SendSmsTask
import sms.app.messages.app.message.box.message.me.receivers.SmsSentInvoker

/**
 * Handles the sent broadcast of each SMS part. RESULT_OK moves the message to the sent box and
 * reports success once per message id; any other result code marks it failed and reports the
 * failure once per message.
 */
class SmsSentReceiver : InjectingSmsSentReceiver() {

    @Inject
    lateinit var messageProcessor: MessageProcessor

    @Inject
    lateinit var messageActionDeps: MessageActionDeps2

    @Inject
    lateinit var notificationManager: NotificationComponent

    @Inject
    lateinit var subscriptionManager: SubscriptionManagerCompat

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The extras are the ones MessageSender.sendSms puts on every part's sent intent.
        val messageId = intent.getLongExtra("id", 0L)
        // Missing id or thread extras become 0, and nothing here rejects them.
        val threadId = intent.getLongExtra("threadId", 0L)
        // A missing msg_uri gives a null URI, which both branches pass on.
        val uri = intent.getStringExtra("msg_uri")?.let { Uri.parse(it) }
        // Missing extras fall back to an empty address and the compose source; only the sched
        // source makes the failure below count as a scheduled send.
        val address = intent.getStringExtra("msgAddress") ?: ""
        val messageFrom = intent.getStringExtra("messageFrom") ?: "compose"
        val isFromRetry = intent.getBooleanExtra("isFromRetry", false)
        // resultCode is the code the SMS manager sets on the sent PendingIntent. Only
        // Activity.RESULT_OK (-1) counts as success, and every SmsManager error code goes to else.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // goAsync is not taken here, so the broadcast ends when onReceive returns while
                // the update runs on the background scope.
                CoroutineLauncher.launch(
                    AppDispatchers.backgroundScope,
                    null,
                    UpdateMessageTypeCoroutine(
                        messageActionDeps,
                        messageId,
                        "sms",
                        uri,
                        SmsSentInvoker(messageId, messageFrom, this, threadId, address, Telephony.Sms.MESSAGE_TYPE_SENT, context, isFromRetry),
                        null
                    ),
                    3
                )
            }
            else -> {
                // Read when the failure is reported; SendSmsTask receives it together with the raw
                // error code.
                val simCount = subscriptionManager.activeSubscriptions.size
                // Called directly from onReceive, unlike the launched success path.
                messageProcessor.process(
                    MessageSendParams(
                        messageId,
                        Telephony.Sms.MESSAGE_TYPE_FAILED,
                        threadId,
                        uri,
                        "sms",
                        address,
                        messageFrom == "sched",
                        SendSmsTask(messageId, messageFrom, this, threadId, address, resultCode, simCount, context, isFromRetry)
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Index of the sent callback among the send PendingIntents.
         */
        @JvmField
        val SENT_INDEX = 0
    }
}

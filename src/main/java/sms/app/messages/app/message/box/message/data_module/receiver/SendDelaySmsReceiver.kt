/*
 * Sends a delayed SMS when its broadcast arrives. It loads the stored message by id on the
 * background scope, sends it through the injected sender on the given subscription, and posts a
 * conversation event for the message's thread.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers.getBackgroundScope
import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus
import sms.app.messages.app.message.box.message.me.receivers.SendDelaySmsReceiverBase
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender

class SendDelaySmsReceiver : SendDelaySmsReceiverBase() {

    @Inject
    lateinit var messagesRepository: MessageRepository

    @Inject
    lateinit var sendMessage: MessageSender

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A missing id and a null intent both give 0.
        val messageId = intent?.getLongExtra("id", 0L) ?: 0L
        // Defaults to -1 when absent, and that value is passed to sendSms unchanged.
        val subId = intent?.getIntExtra("sub_id", -1) ?: -1
        // The database is read off the main thread; the broadcast stays open until then.
        val pendingResult = goAsync()
        getBackgroundScope().launch {
            val sendMessageCallback = messagesRepository.getMessage(messageId)
            // An unknown id sends nothing and posts no event.
            if (sendMessageCallback != null) {
                sendMessage.sendSms(subId, "compose", sendMessageCallback, false)
                AppEventBus.bus.post(ConversationReadEvent(sendMessageCallback.threadId, false))
            }
            // Reached whether or not a message was found, and it ends the held broadcast.
            pendingResult.finish()
        }
    }
}

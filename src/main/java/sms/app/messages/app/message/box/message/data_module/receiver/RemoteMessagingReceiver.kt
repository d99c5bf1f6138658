/*
 * Handles an inline reply typed into a message notification. It takes the text from the
 * RemoteInput bundle and stops when there is no bundle or the text is blank. Otherwise it launches
 * ReplyCoroutine on the background scope with the receiver, the thread id, the text, the pending
 * result and the context. onReceive uses none of the injected fields itself; they reach the
 * coroutine only through the receiver passed to it.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers
import sms.app.messages.app.message.box.message.me.billing2.SubscriptionHelper
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.messageactions.ConversationIdProcessor
import sms.app.messages.app.message.box.message.me.messages.MessageRepo
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent
import sms.app.messages.app.message.box.message.me.receivers.BaseRemoteMessagingReceiver
import sms.app.messages.app.message.box.message.me.receivers.ReplyCoroutine
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender

/**
 * Receives the inline reply typed into a message notification (RemoteInput key "body") and sends
 * it into the notification's thread. The notification is cleared once the send has started.
 */
class RemoteMessagingReceiver : BaseRemoteMessagingReceiver() {

    @Inject
    lateinit var conversationRepo: MessageRepo

    @Inject
    lateinit var sendMessage: MessageSender

    @Inject
    lateinit var markRead: ConversationIdProcessor

    @Inject
    lateinit var subscriptionManager: SubscriptionHelper

    @Inject
    lateinit var notificationManager: NotificationComponent

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // getResultsFromIntent returns null when the intent carries no remote input, and nothing
        // is done then.
        val remoteInput = RemoteInput.getResultsFromIntent(intent) ?: return
        // A whitespace-only reply counts as no reply, so nothing is sent and goAsync is never
        // taken.
        val body = remoteInput.getCharSequence("body")?.toString()?.takeIf { it.isNotBlank() } ?: return
        // A missing thread id falls back to 0 and is passed on unchanged.
        val threadId = intent.getLongExtra("threadId", 0L)
        // Held open until ReplyCoroutine has handed the text to the sender.
        val pendingResult = goAsync()
        // onReceive returns at once, so ReplyCoroutine owns pendingResult and must finish it, even
        // if the send fails.
        CoroutineLauncher.launch(
            AppDispatchers.backgroundScope,
            null,
            ReplyCoroutine(this, threadId, body, pendingResult, context, null),
            3
        )
    }

    companion object {
        @JvmField
        val INITIAL_INDEX = 0
    }
}

/*
 * Handles a notification's delete button. It reads the thread id and the array of message ids,
 * calls goAsync to keep the broadcast alive, and launches DeleteMessagesJob on the background
 * scope with the receiver, the ids and the pending result.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.messageactions.MessageActionHelper
import sms.app.messages.app.message.box.message.me.receivers.DeleteMessagesJob
import sms.app.messages.app.message.box.message.me.receivers.DeleteMessagesReceiverBase

/**
 * The notification's "delete" action: deletes the listed messages of one thread.
 */
class DeleteMessagesReceiver : DeleteMessagesReceiverBase() {

    @Inject
    lateinit var deleteMessages: MessageActionHelper

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val threadId = intent.getLongExtra("threadId", 0L)
        // getLongArrayExtra returns null when the extra is absent, and that null is passed to the
        // job unchanged.
        val messageIds = intent.getLongArrayExtra("messageIds")
        // DeleteMessagesJob finishes the broadcast once the deletion is queued.
        val pendingResult = goAsync()
        // onReceive returns right after this launch. The job holds pendingResult and must finish
        // it, or the broadcast is left open until the system times it out.
        CoroutineLauncher.launch(
            AppDispatchers.backgroundScope,
            null,
            DeleteMessagesJob(this, messageIds, threadId, pendingResult, null),
            3
        )
    }
}

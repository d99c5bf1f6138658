/*
 * Handles the SMS delivery-report broadcast by reading the message id, thread id and message URI
 * from the intent and handing them to a background coroutine chosen by the broadcast's result
 * code. RESULT_OK goes to MarkMessageSentCoroutine with markDelivered, and RESULT_CANCELED goes to
 * MoveMessageCoroutine with markDeliveryFailed and the result code. Each branch calls goAsync
 * first and passes the pending result into a ReceiverFinishAction. Any other result code launches
 * nothing.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import sms.app.messages.app.message.box.message.me.billing2.CoroutineScopes
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.messageactions.ConversationActions
import sms.app.messages.app.message.box.message.me.messageactions.MarkMessageSentCoroutine
import sms.app.messages.app.message.box.message.me.messageactions.MessageActionDeps
import sms.app.messages.app.message.box.message.me.messageactions.MoveMessageCoroutine
import sms.app.messages.app.message.box.message.me.receivers.ReceiverFinishAction
import sms.app.messages.app.message.box.message.me.receivers.SmsDeliveredReceiverBase

class SmsDeliveredReceiver : SmsDeliveredReceiverBase() {
    /**
     * This and markDelivered are lateinit, so each must be assigned before its branch reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var markDeliveryFailed: MessageActionDeps
    lateinit var markDelivered: ConversationActions

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // Absent extras fall back to ZERO_VALUE, so a report without an id gives 0 rather than
        // null.
        val messageId = intent?.getLongExtra("id", ZERO_VALUE.toLong())
        val threadId = intent?.getLongExtra("threadId", ZERO_VALUE.toLong())
        // The URI is optional, so a missing msg_uri is passed on as a null Uri instead of being
        // parsed.
        val uriString = intent?.getStringExtra("msg_uri")
        when (resultCode) {
            Activity.RESULT_OK -> {
                // goAsync lets the broadcast outlive onReceive, and the pending result goes into
                // the coroutine wrapped in ReceiverFinishAction with the value 1.
                val pendingResult = goAsync()
                CoroutineLauncher.launch(
                    CoroutineScopes.getBackgroundScope(),
                    null,
                    MarkMessageSentCoroutine(
                        markDelivered,
                        messageId!!,
                        uriString?.let { Uri.parse(it) },
                        threadId!!,
                        ReceiverFinishAction(pendingResult, 1),
                        null
                    ),
                    3
                )
            }
            // The arguments here are in a different order from the OK branch: the result code sits
            // between the message id and the thread id, and the Uri follows the thread id.
            Activity.RESULT_CANCELED -> {
                val pendingResult = goAsync()
                CoroutineLauncher.launch(
                    CoroutineScopes.getBackgroundScope(),
                    null,
                    MoveMessageCoroutine(
                        markDeliveryFailed,
                        messageId!!,
                        resultCode,
                        threadId!!,
                        uriString?.let { Uri.parse(it) },
                        ReceiverFinishAction(pendingResult, 2),
                        null
                    ),
                    3
                )
            }
        }
    }

    companion object {
        /**
         * This is the default for the id and threadId extras.
         */
        const val ZERO_VALUE = 0x0

        /** Request code of this receiver's broadcasts. */
        const val requestCode = 0
    }
}

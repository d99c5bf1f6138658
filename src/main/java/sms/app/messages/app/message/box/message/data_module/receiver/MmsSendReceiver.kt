/*
 * Handles the result broadcast for an outgoing MMS. onReceive reads the send details from JSON,
 * then branches on the broadcast's resultCode. RESULT_OK goes to handleSendSuccess, which moves
 * the message into the sent box. Any other code goes to handleSendFailure, which moves the message
 * to the failed box and flags its pending entry. Both paths post a notification only when
 * messageFrom is "sched", log an analytics event and start a follow-up update. onReceive then
 * queues an MMS sync job for the same content URI.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.provider.Telephony.Mms
import android.provider.Telephony.MmsSms
import android.provider.Telephony.MmsSms.PendingMessages
import androidx.core.net.toUri
import javax.inject.Inject
import sms.app.messages.app.message.box.message.base_module.utils.gson
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers
import sms.app.messages.app.message.box.message.me.billing2.SubscriptionManagerCompat
import sms.app.messages.app.message.box.message.me.config3.AdActionCallback
import sms.app.messages.app.message.box.message.me.database.MessageUpdater
import sms.app.messages.app.message.box.message.me.exceptions.SmsSendErrorException
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.logging.Logger
import sms.app.messages.app.message.box.message.me.messageactions.MessageActionDeps2
import sms.app.messages.app.message.box.message.me.messageactions.MessageProcessor
import sms.app.messages.app.message.box.message.me.messageactions.MessageSendParams
import sms.app.messages.app.message.box.message.me.messageactions.UpdateMessageTypeCoroutine
import sms.app.messages.app.message.box.message.me.mms.MmsPreferences
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.receivers.MmsSendReceiverBase
import sms.app.messages.app.message.box.message.me.receivers.MmsSyncJob
import sms.app.messages.app.message.box.message.me.snippetsync.ConversationSyncer

class MmsSendReceiver: MmsSendReceiverBase() {

    @Inject
    lateinit var notificationManager: NotificationComponent

    @Inject
    lateinit var markSent: MessageActionDeps2

    @Inject
    lateinit var appPreference: AppPreferences

    @Inject
    lateinit var subscriptionManagerCompat: SubscriptionManagerCompat

    @Inject
    lateinit var markFailed: MessageProcessor

    @Inject
    lateinit var mmsSender: ConversationSyncer

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Defaults to 0 when the intent has no "id" extra; only the success path uses it.
        val messageId = intent.getLongExtra("id", 0L)
        try {
            // Send details come from the intent's "MMS_PREFERENCES" JSON, else the stored one; any
            // exception from here down is caught and logged below, and the steps after it are
            // skipped.
            val mmsPreferencesJson = intent.getStringExtra("MMS_PREFERENCES") ?: appPreference.getString2("MMS_PREFERENCES")!!
            val mmsPreferences = gson.fromJson(mmsPreferencesJson, MmsPreferences::class.java)
            val threadId = mmsPreferences.threadId
            val contentUri = mmsPreferences.contentUri
            val filePath = mmsPreferences.filePath
            val addresses = mmsPreferences.address
            val messageFrom=mmsPreferences.messageFrom
            // Joins the recipients for the notification and analytics, e.g. ["a", "b"] becomes "a,
            // b".
            val address = addresses.joinToString(", ")
            // Counted when the result arrives and reported in both analytics events.
            val simCount = subscriptionManagerCompat.activeSubscriptions.size
            when (resultCode) {
                Activity.RESULT_OK -> handleSendSuccess(context, contentUri.toUri(),threadId,messageId,simCount,messageFrom,address)
                else -> handleSendFailure(context, contentUri.toUri(), resultCode,threadId,simCount,messageFrom,address)
            }
            // Queued after either branch, so the sync job runs whatever the result; it gets the
            // string form of the URI, the original address list and the file path.
            CoroutineLauncher.launch(AppDispatchers.backgroundScope, null, MmsSyncJob(this, context, contentUri, threadId, addresses, filePath, null), 3)
        } catch (e: Exception) {
            Logger.logError("Exception: ", e.message.toString())
            e.printStackTrace()
        }
    }

    fun handleSendSuccess(context: Context, contentUri: Uri, threadId: Long, messageId: Long, simCount: Int, messageFrom: String, address: String) {
        val values = ContentValues(1)
        values.put(Mms.MESSAGE_BOX, Mms.MESSAGE_BOX_SENT)
        // Writes only the message box column of the row at contentUri, so the other fields of that
        // row stay unchanged.
        MessageUpdater.update(context,
            context.contentResolver,
            contentUri,
            values, null, null
        )
        // Only scheduled sends post a notification here, passing "s"; the failure path passes "f".
        if (messageFrom == "sched") {
            (notificationManager as NotificationHelper).postMessageNotification(threadId, address, "mms", "s")
        }
        // The event name joins messageFrom with a suffix, so "sched" logs "sched_send_mms"; the
        // failure path logs under the same name, and the status key tells the two apart.
        Analytics.logEvent(Bundle().apply {
            putString("status", "success")
            putInt("sim_count", simCount)
            putInt("signal_strength", Analytics.getSignalStrengthLevel(context))
            putString("receiver", address)
        }, "${messageFrom}_send_mms")
        // Marks the message sent by the intent's messageId, not by the id taken from contentUri,
        // which the failure path uses.
        CoroutineLauncher.launch(AppDispatchers.backgroundScope, null, UpdateMessageTypeCoroutine(markSent, messageId, "mms", contentUri, AdActionCallback(28), null), 3)
    }
    fun handleSendFailure(context: Context, contentUri: Uri, resultCode: Int, threadId: Long, simCount: Int, messageFrom: String, address: String) {
        var msgId = 0L
        // Move the MMS to the failed box and mark its pending entry as permanently failed
        try {
        msgId = ContentUris.parseId(contentUri)
        val values = ContentValues(1)
        values.put(Mms.MESSAGE_BOX, Mms.MESSAGE_BOX_FAILED)
            MessageUpdater.update(context,
            context.getContentResolver(),
            Mms.CONTENT_URI,
            values,
            Mms._ID + " = ?",
            arrayOf(msgId.toString())
        )
        val values1 = ContentValues(1)
        values1.put(MmsSms.PendingMessages.ERROR_TYPE, MmsSms.ERR_TYPE_GENERIC_PERMANENT)
        MessageUpdater.update(context,
            context.getContentResolver(),
            PendingMessages.CONTENT_URI,
            values1,
            PendingMessages.MSG_ID + " = ?",
            arrayOf(msgId.toString())
        )
        } catch (ovs: SmsSendErrorException) {
            // A SmsSendErrorException from either update skips the rest of the try, but the
            // notification, analytics and failure record below still run.
            ovs.printStackTrace()
        }
        if (messageFrom == "sched") {
            (notificationManager as NotificationHelper).postMessageNotification(threadId, address, "mms", "f")
        }
        Analytics.logEvent(Bundle().apply {
            putString("status", "fail")
            putInt("result_code", resultCode)
            putInt("sim_count", simCount)
            putInt("signal_strength", Analytics.getSignalStrengthLevel(context))
            putString("receiver", address)
        }, "${messageFrom}_send_mms")
            // msgId stays 0 unless parseId returned; the boolean argument is true only for
            // scheduled sends.
            markFailed.process(MessageSendParams(msgId, Telephony.Sms.MESSAGE_TYPE_FAILED, threadId, contentUri, "mms", address, messageFrom == "sched", AdActionCallback(29)))
    }

    companion object {
        const val zero = 0
        const val INITIAL_INDEX = 0
    }
}

package sms.app.messages.app.message.box.message.me.mmssender

import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Telephony
import android.telephony.SmsManager
import com.klinker.android.send_message.Transaction
import com.klinker.android.send_message.Utils
import java.io.File
import kotlin.math.abs
import kotlin.random.Random
import sms.app.messages.app.message.box.message.base_module.utils.gson
import sms.app.messages.app.message.box.message.me.mmspart.MmsPartData
import sms.app.messages.app.message.box.message.me.mms.MmsPreferences
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences

/**
 * Sends an MMS through the system MMS service. The klinker library builds the send PDU (and, for a
 * new message, stores it in the outbox); the PDU file is served by the library's MmsFileProvider.
 * The send details go to MmsSendReceiver, which gets the result, in the sent intent's "MMS_PREFERENCES"
 * extra, so each result reads its own message; they are also kept under "MMS_PREFERENCES".
 */
class MmsSender(private val context: Context) {

    /**
     * Sends [parts] to [addresses]. With [existingUri] (a resend) the stored message is sent again
     * instead of a new outbox row being written.
     */
    fun send(
        subId: Int,
        threadId: Long,
        addresses: List<String>,
        parts: List<MmsPartData>,
        subject: String?,
        existingUri: Uri?,
        bodyLength: Int,
        messageFrom: String
    ) {
        val info = Transaction.getBytes(
            context,
            existingUri == null,
            Utils.getMyPhoneNumber(context),
            addresses.toTypedArray(),
            parts.map { it.toMmsPart() }.toTypedArray(),
            subject
        )
        // Transaction leaves the location null when its own persist failed and its fallback insert
        // stored the message: that message is then the newest outbox row of the thread.
        val contentUri = existingUri ?: info.location ?: newestOutboxMessage(threadId)

        val fileName = "send.${abs(Random.nextLong())}.dat"
        val sendFile = File(context.cacheDir, fileName)
        sendFile.writeBytes(info.bytes)

        val sendDetails = gson.toJson(
            MmsPreferences(contentUri?.toString(), sendFile.path, threadId, addresses, bodyLength, messageFrom)
        )
        AppPreferences(context).putString2(MMS_PREFERENCES, sendDetails)

        val messageId = contentUri?.let { runCatching { ContentUris.parseId(it) }.getOrNull() } ?: 0L
        val sentIntent = Intent().setClassName(context, SENT_RECEIVER).putExtra("id", messageId)
            .putExtra(MMS_PREFERENCES, sendDetails)
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags or PendingIntent.FLAG_MUTABLE
        }
        val sentPendingIntent = PendingIntent.getBroadcast(context, messageId.toInt(), sentIntent, flags)

        val fileUri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(context.packageName + ".MmsFileProvider")
            .path(fileName)
            .build()

        val smsManager = if (subId != -1) {
            SmsManager.getSmsManagerForSubscriptionId(subId)
        } else {
            SmsManager.getDefault()
        }
        smsManager.sendMultimediaMessage(context, fileUri, null, null, sentPendingIntent)
    }

    private fun newestOutboxMessage(threadId: Long): Uri? =
        context.contentResolver.query(
            Telephony.Mms.Outbox.CONTENT_URI, arrayOf(Telephony.Mms._ID), "${Telephony.Mms.THREAD_ID} = ?",
            arrayOf(threadId.toString()), "${Telephony.Mms._ID} DESC"
        )?.use { if (it.moveToFirst()) ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, it.getLong(0)) else null }

    companion object {
        const val MMS_PREFERENCES = "MMS_PREFERENCES"
        private const val SENT_RECEIVER =
            "sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver"
    }
}

/*
 * Handles an incoming MMS after the base receiver has processed it. It reads the message id from
 * the last segment of the message URI and queries the MMS address table for every address row with
 * that id. It then passes the URI and the addresses to the injected sync handler. Analytics
 * records whether a URI arrived and logs a received event on every call, including calls with a
 * null URI.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.incoming.ConversationSyncHandler
import sms.app.messages.app.message.box.message.me.incoming.SmsSource as MmsUriSource
import sms.app.messages.app.message.box.message.me.parsing.NumberParser
import sms.app.messages.app.message.box.message.me.receivers.MmsReceivedReceiverBase

class MmsReceivedReceiver: MmsReceivedReceiverBase() {

    @Inject
    lateinit var receiveMms: ConversationSyncHandler

    @Inject
    lateinit var context: Context

    override fun onMessageReceived(messageUri: Uri?) {
        super.onMessageReceived(messageUri)
        // Set before the null check, so a call with no URI still records false.
        Analytics.setCustomBoolKey("receive_mms", messageUri!=null)
        if (messageUri != null) {
            val mmsId = messageUri.lastPathSegment?.let {
                NumberParser.parseLong(it)
            }
            // Collect the addresses stored for this MMS
            val addresses: List<String> = if (mmsId != null) {
                val uri = Uri.parse("content://mms/$mmsId/addr")
                val projection = arrayOf("address")
                val selection = "msg_id=?"
                val selectionArgs = arrayOf(mmsId.toString())
                val addressList = mutableListOf<String>()
                context.contentResolver.query(
                    uri,
                    projection,
                    selection,
                    selectionArgs,
                    null
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // getColumnIndexOrThrow throws if the provider's rows have no address
                        // column.
                        val address = cursor.getString(cursor.getColumnIndexOrThrow("address"))
                        addressList.add(address)
                    }
                }
                addressList
            } else {
                emptyList()
            }

            // The sync starts even when the address list is empty.
            receiveMms.startSync(MmsUriSource(messageUri, addresses))
        }
        Analytics.logEvent(null, "message_mms_received")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
    }
}

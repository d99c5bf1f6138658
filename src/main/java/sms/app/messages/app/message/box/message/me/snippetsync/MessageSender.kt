/*
 * Stores and sends outgoing SMS and MMS, and keeps the app's conversation store in step with the
 * telephony provider. sendMessage is the entry point. It resolves or creates the thread and
 * appends the signature. Text without attachments goes to saveOutgoingMessage, which writes an
 * outbox row to the provider and the app store, refreshes the conversation, and then either arms
 * an exact alarm for a delayed send or calls sendSms. With attachments, images are compressed to a
 * byte budget and handed to MmsSender, and caught failures in sendSms go through
 * markMessageFailed. The three lateinit fields must be set before any saving or sending call.
 */
package sms.app.messages.app.message.box.message.me.snippetsync

import sms.app.messages.app.message.box.message.me.contracts.CursorToRecipientMapper
import sms.app.messages.app.message.box.message.me.repository.CursorToConversationMapper
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.provider.Telephony
import android.telephony.SmsManager
import android.text.TextUtils
import androidx.core.content.contentValuesOf
import kotlin.math.sqrt
import kotlinx.coroutines.launch

import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.data_module.receiver.SendDelaySmsReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.SmsDeliveredReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver
import sms.app.messages.app.message.box.message.me.bundle.BundleUtils.bundleOf as eventBundleOf
import sms.app.messages.app.message.box.message.me.billing2.SubscriptionManagerCompat
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers.getBackgroundScope
import sms.app.messages.app.message.box.message.me.common.getSignalStrengthLevel
import sms.app.messages.app.message.box.message.me.utils.logEvent
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers.postConversationUpdate
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers.postMainTask
import sms.app.messages.app.message.box.message.me.common.setCustomStringKey
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers.runSafely as tryOrNull
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus
import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent
import sms.app.messages.app.message.box.message.me.extensions.mapCursor
import sms.app.messages.app.message.box.message.me.imaging.compressGif
import sms.app.messages.app.message.box.message.me.imaging.compressImage
import sms.app.messages.app.message.box.message.me.messageactions.MessageProcessor
import sms.app.messages.app.message.box.message.me.messageactions.MessageSendParams
import sms.app.messages.app.message.box.message.me.logging.Logger
import sms.app.messages.app.message.box.message.me.mmspart.MmsPartData
import sms.app.messages.app.message.box.message.me.mmssender.MmsSender
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager
import sms.app.messages.app.message.box.message.me.permissions.PermissionState
import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.messages.MessageRepo
import com.google.android.mms.pdu_alt.MultimediaMessagePdu
import com.google.android.mms.pdu_alt.PduPersister

/**
 * cursorToConversation and cursorToRecipient read threads and canonical addresses from the
 * provider, conversationRepository is the app's own store and contact source, and phoneNumberUtils
 * compares numbers. permissionManager is cast to PermissionState when the send permission is
 * checked, so the instance passed in must be one.
 */
class MessageSender(
    private val context: Context,
    private val conversationRepository: MessageRepo,
    private val cursorToConversation: CursorToConversationMapper,
    private val cursorToRecipient: CursorToRecipientMapper,
    private val phoneNumberUtils: ContactMatcher,
    private val permissionManager: PermissionManager
) {
    /**
     * Set after construction and read by saveOutgoingMessage, sendSms and sendMessage for the
     * sub-id switch, delivery reports, signature and MMS size. Reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appPreference: AppPreferences
    /**
     * Receives each failed send from markMessageFailed.
     */
    lateinit var markFailed: MessageProcessor
    /**
     * Its active subscription list picks the fallback SmsManager and gives the SIM count that is
     * logged on failure.
     */
    lateinit var subscriptionManagerCompat: SubscriptionManagerCompat

    /**
     * Maps every thread the provider returns and keeps the first whose id matches. Returns null
     * when the query yields no cursor or no thread matches.
     */
    private fun getConversation(threadId: Long): Conversation? {
        val cursor = cursorToConversation.queryConversations() ?: return null
        val conversations = cursor.mapCursor { cursorToConversation.mapCursor(it) as Conversation }
        return conversations.firstOrNull { it.id == threadId }
    }


    /** 根据 threadId 获取群聊所有参与者并在联系人匹配，返回真正的群成员列表
     *  */
    private fun getRecipientsForConversation(threadId: Long): ArrayList<Recipient> {
        // Stays empty on either early exit: no cursor, or no matching thread.
        val recipients: ArrayList<Recipient> = ArrayList()
        // 获取当前会话
        val cursor = cursorToConversation.queryConversations() ?: return recipients

        val conversations = cursor.mapCursor { cursorToConversation.mapCursor(it) as Conversation }
        val conversation = conversations.firstOrNull { it.id == threadId }
            ?: return recipients

        // 1. 分页查询所有联系人
        val allContacts = arrayListOf<Contact>()
        // Pages through contacts 300 at a time until a page is empty or short. For 650 contacts
        // the offsets are 0, 300 and 600, and the last page of 50 ends the loop. With exactly 600
        // contacts the loop ends on an empty page at offset 600.
        var offset = 0
        val limit = 300
        // An exception while loading stops the paging and keeps the contacts gathered so far, so
        // the matching below may see a partial list.
        try {
            while (true) {
                val pageContacts = conversationRepository.loadContacts(offset)
                if (pageContacts.isEmpty()) break
                allContacts.addAll(ArrayList(pageContacts as ArrayList<Contact>))
                if (pageContacts.size < limit) break
                offset += limit
            }
        } catch (e: Exception) {
        }

        // 2. 查询每个 recipientId 对应的地址
        val recipientsIds = conversation.recipientsIds
        // One cursor is fetched per recipient id of the thread, from the canonical address table;
        // a null cursor contributes no recipients.
        val recipientCursors: List<Cursor?>
        // Each cursor is closed by use after its rows are read as recipients, and the rows of all
        // cursors are flattened into one list in recipient-id order.
        recipientCursors = recipientsIds.map { id ->
            cursorToRecipient.queryCanonicalAddressById(id.toLong())
        }

        // 3. 收集所有群成员
        val groupRecipients = recipientCursors.mapNotNull { recipientCursor ->
            recipientCursor?.use { it.mapCursor { cursorToRecipient.readRecipient(recipientCursor) as Recipient } }
        }.flatten()
        // 4. 对每个群成员进行联系人匹配
        groupRecipients.forEach { recipient ->
            recipient.contact = allContacts.firstOrNull { contact ->
                contact.numbers.any { number ->
                    phoneNumberUtils.isSamePhoneNumber(recipient.address, number.contactAddress)
                }
            }
        }
        // Each recipient carries the first contact that has any number isSamePhoneNumber matches
        // against its address, or null when no contact does.
        recipients.addAll(groupRecipients)

        return recipients
    }

    /**
     * Uses the same thread lookup as getConversation and returns the thread's recipient ids as
     * Longs, or an empty list when the thread is missing.
     */
    private fun getRecipientIds(threadId: Long): ArrayList<Long> {
        val recipientIds: ArrayList<Long> = ArrayList()
        // 获取当前会话
        val cursor = cursorToConversation.queryConversations() ?: return recipientIds

        val conversations = cursor.mapCursor { cursorToConversation.mapCursor(it) as Conversation }
        val conversation = conversations.firstOrNull { it.id == threadId }
            ?: return recipientIds
        val recipientsIds = conversation.recipientsIds
        recipientsIds.forEach {
            recipientIds.add(it.toLong())
        }
        return recipientIds
    }

    /**
     * i is the active SIM count and z whether this was a resend; both only feed the event. str
     * names the send source and prefixes the event name, so a source "chat" logs "chat_send_sms".
     */
    fun markMessageFailed(
        i: Int,
        str: String,
        message: Message,
        z: Boolean
    ) {
        // Hands the message's provider id, thread and uri to the processor together with the
        // logging lambda below; when that lambda runs is up to MessageProcessor.
        markFailed.process(
            MessageSendParams(
                message.contentId,
                1,
                message.threadId,
                message.uri,
                str
            ) {
                val logEventName = "${str}_send_sms"
                val eventParams = eventBundleOf("status", "fail")
                eventParams.putInt("result_code", message.errorCode)
                eventParams.putInt("sim_count", i)
                // The signal level is sampled when the lambda builds the event, not at the moment
                // the send failed.
                eventParams.putInt(
                    "signal_strength",
                    getSignalStrengthLevel(context)
                )
                eventParams.putString("receiver", message.address)
                eventParams.putBoolean("resend", z)
                logEvent(
                    eventParams,
                    logEventName
                )
            }
        )
    }

    /**
     * Launches on the background scope and returns at once, so function runs later and off the
     * caller's thread. It runs with the message even when the provider has no such thread.
     */
    fun loadAndUpdateConversation(
        threadId: Long,
        message: Message,
        contact: Contact?,
        function: (Message) -> Unit
    ) {
        getBackgroundScope().launch {
            val conversation = getConversation(threadId)
            // Marks the thread read and makes the message its snippet, date and last message
            // before inserting it.
            if (conversation != null) {
                conversation.snippet = message.body
                conversation.date = message.date
                conversation.lastMessage = message
                conversation.unread = false
                // Read from the provider: the app's store has no row for the thread yet, so it is
                // inserted with its recipients (the title and the failure notification name them).
                conversation.recipients = getRecipientsForConversation(threadId)
                conversationRepository.insertConversation(conversation)
                postConversationUpdate(conversation)
            }
            // Called after the insert and the update post, so the callback sees the stored thread.
            function(message)
        }
    }

    /**
     * Files a message seen by the provider observer under its thread when the thread is not stored
     * yet: the thread is read from the provider, given the message as snippet, date and last
     * message, stored, and handed to function. Nothing happens when the provider has no such
     * thread.
     */
    fun deliverMessage(
        threadId: Long,
        message: Message,
        contact: Contact?,
        function: (Conversation) -> Unit
    ) {
        val conversation = getConversation(threadId) ?: return
        conversation.snippet = message.body
        conversation.date = message.date
        conversation.lastMessage = message
        // Unlike loadAndUpdateConversation, this runs on the caller's thread and keeps the unread
        // flag and recipients exactly as the provider mapping produced them.
        conversationRepository.insertConversation(conversation)
        postConversationUpdate(conversation)
        function(conversation)
    }

    /**
     * i is the subscription id. The receiver gets it and the message's provider id as extras when
     * the alarm fires.
     */
    fun buildDelayIntent(i: Int, messageId: Long): PendingIntent {
        val intent = Intent(
            context,
            SendDelaySmsReceiver::class.java
        ).putExtra("id", messageId)
            .putExtra("sub_id", i)
        // The request code is the message id truncated to Int, so messages with different
        // truncated ids get distinct PendingIntents. Extras do not take part in PendingIntent
        // matching.
        return PendingIntent.getBroadcast(
            context,
            messageId.toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Stores an outbox SMS for the thread in both the telephony provider and the app store, then
     * refreshes the conversation. function gets the stored message with its provider id:
     * synchronously when the app store has the thread, later from the background scope when it
     * does not.
     */
    fun saveOutgoingMessage(
        subId: Int,
        threadId: Long,
        address: String,
        body: String,
        sendTime: Long,
        function: (Message) -> Unit
    ) {
        // The provider row below uses type 4, which is Telephony.Sms.MESSAGE_TYPE_OUTBOX. Both
        // that row and this Message are marked read and seen.
        val message = Message().apply {
            this.threadId = threadId
            this.address = address
            this.body = body
            this.date = sendTime
            this.subId = subId
            this.boxId = 4
            this.type = "sms"
            this.read = true
            this.seen = true
        }

        // The provider row and the Message both get sendTime. For a delayed send, that time is in
        // the future.
        val values = contentValuesOf(
            "address" to address,
            "body" to body,
            "date" to sendTime,
            "read" to true,
            "seen" to true,
            "type" to 4,
            "thread_id" to threadId
        )


        // The sub_id column is written only when the canUseSubId preference is set; otherwise the
        // provider row carries no subscription.
        if (appPreference.getBoolean2("canUseSubId")) {
            values.put(
                "sub_id",
                message.subId
            )
        }

        // The new row's id is the last path segment of the returned uri. When insert returns null,
        // contentId keeps whatever value Message gave it.
        context.contentResolver.insert(Telephony.Sms.CONTENT_URI, values)?.lastPathSegment?.toLong()?.let { newId ->
            message.contentId = newId
        }

        // Saved to the app store after the provider insert, so the stored message carries the
        // provider id.
        conversationRepository.saveMessage(message)
        AppEventBus.getInstance().publish(
            ConversationReadEvent(
                message.threadId,
                true
            )
        )

        val conversation =
            conversationRepository.getConversationByThreadId(message.threadId)
        // The thread is updated in place only when the app store already has it. Otherwise
        // loadAndUpdateConversation reads it from the provider and inserts it.
        if (conversation != null && conversation.id == message.threadId) {
            if (message.isMms()) {
                try {
                    // The snippet follows the content type of the last part row for this message
                    // id. text/plain gives the body, text/x-vCard gives "Contact card", image
                    // types give "Photo", video types give "Video", and anything else gives an
                    // empty string. With no part rows the snippet is left as it was, and the type
                    // match is case-sensitive.
                    val cursor: Cursor? = context.contentResolver.query(
                        Uri.parse("content://mms/part"),
                        null,
                        "mid = " + message.contentId,
                        null,
                        null
                    )
                    if (cursor != null) {
                        if (cursor.moveToLast()) {
                            val contentType = cursor.getString(cursor.getColumnIndexOrThrow("ct"))
                            conversation.snippet =
                                if (contentType == "text/plain") {
                                    message.body
                                } else if (contentType == "text/x-vCard") {
                                    "Contact card"
                                } else if (contentType.startsWith("image")) {
                                    "Photo"
                                } else if (contentType.startsWith("video")) {
                                    "Video"
                                } else ""
                        }
                        cursor.close()
                    }
                } catch (e: Exception) {
                    // A failed part query leaves the snippet unchanged; the date, last message and
                    // read state are still updated below.
                    System.out.print(e.message)
                }
            } else {
                conversation.snippet = message.body
            }

            conversation.date = message.date
            conversation.lastMessage = message
            conversation.unread = false
            conversation.messageCatType = message.messageCatType
            // The thread is saved before it is posted, and function runs before postMainTask.
            conversationRepository.updateConversation(conversation)
            postConversationUpdate(conversation)
            function(message)
            postMainTask()
        } else {
            // This callback runs later on the background scope, after the thread is inserted. If
            // the provider lacks the thread, it runs with no insert.
            loadAndUpdateConversation(message.threadId, message, null) {
                function(
                    message
                )
            }
        }
    }

    /**
     * Re-sends a stored MMS from its PDU. Recipients come from the PDU's To header and parts from
     * the message's part uris. The send goes to MmsSender with the message's own subscription,
     * thread, subject and uri.
     */
    fun resendMms(message: Message, messageFrom: String, z: Boolean) {
        val subId = message.subId
        val threadId = message.threadId

        // If a load exception escapes runSafely, it is recorded under a custom key and the resend
        // is abandoned. A null PDU also abandons the resend, without a record.
        val pdu = try {
            tryOrNull(true) {
                PduPersister.getPduPersister(context).load(message.uri) as MultimediaMessagePdu
            }
        } catch (e: Exception) {
            setCustomStringKey(
                "resend_mms ",
                e.toString()
            )
            return
        } ?: return

        // The encoded To addresses are read as strings with blank ones dropped; a PDU with no To
        // header gives an empty recipient list.
        val headerValues =
            pdu.to?.map { it.string }?.filterNot { it.isBlank() } ?: emptyList()

        // Parts whose stream cannot be opened or read are left out rather than failing the resend,
        // and a missing part name becomes an empty string.
        val parts =
            message.parts.mapNotNull { part ->
                val bytes = tryOrNull(true) {
                    context.contentResolver.openInputStream(part.getUri())?.use { it.readBytes() }
                }
                bytes?.let {
                    MmsPartData(
                        part.name ?: "",
                        part.type,
                        it
                    )
                }
            }

        val subjectText = message.subject
        val contentUri = message.uri

        MmsSender(context).send(
            subId,
            threadId,
            headerValues,
            parts,
            subjectText,
            contentUri,
            message.body.length,
            messageFrom
        )

    }


    /**
     * Sends a stored SMS through the platform. i is the subscription id, with -1 meaning the
     * default; messageFrom and z ride along into the sent broadcast and the failure event.
     */
    fun sendSms(
        i: Int,
        messageFrom: String,
        message: Message,
        z: Boolean
    ) {
        // Counted up front only as the SIM count for failure events.
        val size = subscriptionManagerCompat.getActiveSubscriptions().size

        // When PermissionState reports no send permission, the message is failed before any
        // manager is looked up.
        if (!PermissionState(context).hasSendSmsPermission()) {
            markMessageFailed(size, messageFrom, message, z)
            return
        }

        // A subscription id of -1 goes straight to the default manager. Any other id tries the
        // per-subscription manager, and an exception there also falls back to the default.
        val subId = if (i == -1) null else i
        var smsManager: SmsManager? = subId?.let { id ->
            if (id == -1) null
            else try {
                SmsManager.getSmsManagerForSubscriptionId(id)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: context.getSystemService(SmsManager::class.java)

        val activeSimCount = subscriptionManagerCompat.getActiveSubscriptions()
        // This fallback applies only when no manager came back. With two or more SIMs it uses the
        // first subscription, with one SIM that one, and with none the id 1. For example,
        // subscriptions [3, 5] pick 3, and [5] picks 5.
        if (smsManager == null) {
            val defaultSubId = if (activeSimCount.size > 1) {
                activeSimCount[0].subscriptionId
            } else {
                activeSimCount.lastOrNull()?.subscriptionId ?: 1
            }
            smsManager = (if (defaultSubId == -1) null else defaultSubId)?.let { id ->
                try {
                    SmsManager.getSmsManagerForSubscriptionId(id)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: context.getSystemService(SmsManager::class.java)
        }

        // With no active subscription the message is failed even though a manager was found.
        if (activeSimCount.isNotEmpty()) {
            // divideMessage splits the body into carrier-sized segments. The sent and delivery
            // lists are built with one entry per segment, so they line up with the segments.
            val parts = smsManager!!.divideMessage(message.body) ?: arrayListOf()
            val sentIntents = parts.map {
                val intent = Intent(context, SmsSentReceiver::class.java).apply {
                    putExtra("id", message.contentId)
                    putExtra("threadId", message.threadId)
                    putExtra("msg_uri", message.uri.toString())
                    putExtra("msgAddress", message.address)
                    putExtra("msg_count", message.body.length)
                    putExtra("messageFrom", messageFrom)
                    putExtra("isFromRetry", z)
                }
                // From Android 12 a mutability flag is required, so FLAG_IMMUTABLE is added there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // All segments use the same request code and equal intents, so with
                    // FLAG_UPDATE_CURRENT they resolve to one PendingIntent carrying the latest
                    // extras.
                    PendingIntent.getBroadcast(context, message.contentId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getBroadcast(context, message.contentId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
            }
            val deliveryIntents = parts.map {
                val intent = Intent(context, SmsDeliveredReceiver::class.java).apply {
                    putExtra("id", message.contentId)
                    putExtra("threadId", message.threadId)
                    putExtra("msg_uri", message.uri.toString())
                }
                val pending = PendingIntent.getBroadcast(context, message.contentId.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
                // Delivery reports are requested only when message_delivery_confirmations is on;
                // otherwise every slot is null.
                if (appPreference.getBooleanOrDefault("message_delivery_confirmations", false)) pending else null
            }

            try {
                // An empty address sends nothing and marks nothing.
                if (message.address.length > 0) {
                    // A comma-joined address, as sendMessage stores for a group text, is sent
                    // separately to each number with the same segments and intents. A failure for
                    // one number logs send_sms_cr_1 and marks the message failed, and the loop
                    // moves on to the next number.
                    if (message.address.contains(",")) {
                        for (addr in message.address.split(",")) {
                            try {
                                smsManager.sendMultipartTextMessage(addr, null, parts, ArrayList(sentIntents), ArrayList(deliveryIntents))
                            } catch (ex: Exception) {
                                val bundle = Bundle()
                                bundle.putString("crash_details", ex.toString())
                                // The crash event carries the exception text and the device's
                                // ANDROID_ID.
                                bundle.putString("device_id", Settings.Secure.getString(context.contentResolver, "android_id"))
                                logEvent(bundle, "send_sms_cr_1")
                                markMessageFailed(size, messageFrom, message, z)
                            }
                        }
                    } else {
                        // A single recipient gets one multipart send; an exception logs
                        // send_sms_cr_2 and marks the message failed.
                        try {
                            smsManager.sendMultipartTextMessage(
                                message.address,
                                null,
                                parts,
                                ArrayList(sentIntents),
                                ArrayList(deliveryIntents)
                            )
                        } catch (e: Exception) {
                            val bundle = Bundle()
                            bundle.putString("crash_details", e.toString())
                            bundle.putString("device_id", Settings.Secure.getString(context.contentResolver, "android_id"))
                            logEvent(bundle, "send_sms_cr_2")
                            markMessageFailed(size, messageFrom, message, z)
                        }
                    }
                }
            } catch (e: IllegalArgumentException) {
                // Reached only by an IllegalArgumentException raised outside the per-address try
                // blocks.
                markMessageFailed(size, messageFrom, message, z)
            }
        } else {
            markMessageFailed(size, messageFrom, message, z)
        }
    }




    /**
     *  Thêm chữ ký, nén ảnh và gửi tin nhắn (SMS/MMS)
     *
     * */
    fun sendMessage(
        i: Int,
        threadId: Long,
        addresses: List<String>,
        body: String,
        attachments: List<Attachment>,
        i2: Int,
        messageFrom: String,
        z: Boolean,
        function: ((Long) -> Unit)?
    ) {
        // A threadId of 0 means there is no thread yet. One is found or created from the set of
        // addresses, so duplicate addresses collapse. If that call throws, 0 is kept and used as
        // the thread id.
        var timestammp = threadId
        if (timestammp == 0L) {
            timestammp = 0L
            try {
                timestammp = Telephony.Threads.getOrCreateThreadId(
                    context,
                    addresses.toSet()
                )
            } catch (e: Exception) {
            }
        }else{
            timestammp = threadId
        }

        // function is optional, and every branch ends by calling it with the resolved thread id.
        val onTaskFinish: (Long) -> Unit = { finishedThreadId -> function?.invoke(finishedThreadId) }
        var finalBody = body
        val signature = appPreference.getString2("signature")
        // With a signature, a body "Hi" and signature "Sig" become "Hi", a newline and " - Sig".
        // An empty body becomes " - Sig" alone.
        if (signature.isNotEmpty()) {
            finalBody = if (finalBody.isNotEmpty()) {
                finalBody + "\n - " + appPreference.getString2("signature")
            } else {
                " - " + appPreference.getString2("signature")
            }
        }

        // Same selection as in sendSms: -1 or a failing lookup falls back to the default manager.
        val smsManager = i.takeIf { it != -1 }?.let { subId ->
            try {
                SmsManager.getSmsManagerForSubscriptionId(subId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: context.getSystemService(SmsManager::class.java)

        val activeSubscriptionInfoList = subscriptionManagerCompat.getActiveSubscriptions()

        // The resolved manager is used only in the MMS branch, to read carrier limits.
        val smsManager2 = if (smsManager == null) {
            activeSubscriptionInfoList.let { subs ->
                if (subs.size > 1) subs[0].subscriptionId else subs.lastOrNull()?.subscriptionId ?: 1
            }.takeIf { it != -1 }?.let { subId ->
                try {
                    SmsManager.getSmsManagerForSubscriptionId(subId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: context.getSystemService(SmsManager::class.java)
        } else smsManager

        // Without attachments, one address or several go as SMS; anything with an attachment goes
        // as MMS.
        when {
            // Nếu chỉ gửi 1 người & không có ảnh/ đính kèm dạng SMS
            addresses.size == 1 && attachments.isEmpty() -> {
                // i2 is a delay in milliseconds. For example, 5000 stores the row dated five
                // seconds ahead and arms an exact RTC_WAKEUP alarm for that moment, allowed while
                // idle, which fires SendDelaySmsReceiver. Zero or less sends now.
                if (i2 > 0) {
                    val sendTime = i2 + System.currentTimeMillis()
                    saveOutgoingMessage(
                        i,
                        timestammp,
                        addresses[0],
                        finalBody,
                        sendTime
                    ) { savedMessage ->
                        onTaskFinish(timestammp)
                        val intent = buildDelayIntent(i, savedMessage.contentId)
                        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, sendTime, intent)
                    }
                } else {
                    saveOutgoingMessage(
                        i,
                        timestammp,
                        addresses[0],
                        finalBody,
                        System.currentTimeMillis()
                    ) { savedMessage ->
                        onTaskFinish(timestammp)
                        // Sent as a first attempt, not a retry. Without the permission, the row
                        // stays stored in the outbox and unsent.
                        if ((permissionManager as PermissionState).hasSendSmsPermission()) {
                            sendSms(i, messageFrom, savedMessage, false)
                        }
                    }
                }
            }
            // Nếu gửi nhiều người & không có ảnh đính kèm dạng SMS
            addresses.size > 1 && attachments.isEmpty() -> {
                // Several addresses become one comma-joined row, which sendSms later splits and
                // sends number by number. The delay handling matches the single-address case.
                if (i2 > 0) {
                    val sendTime = System.currentTimeMillis() + i2
                    saveOutgoingMessage(
                        i,
                        timestammp,
                        TextUtils.join(",", addresses),
                        finalBody,
                        sendTime
                    ) { savedMessage ->
                        onTaskFinish(timestammp)
                        val intent = buildDelayIntent(i, savedMessage.contentId)
                        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, sendTime, intent)
                    }
                } else {
                    saveOutgoingMessage(
                        i,
                        timestammp,
                        TextUtils.join(",", addresses),
                        finalBody,
                        System.currentTimeMillis()
                    ) { savedMessage ->
                        onTaskFinish(timestammp)
                        if ((permissionManager as PermissionState).hasSendSmsPermission()) {
                            sendSms(i, messageFrom, savedMessage, false)
                        }
                    }
                }
            }
            // Còn lại (có đính kèm): gửi dạng MMS
            else -> {
                // The text goes first as a text/plain part, followed by each image attachment;
                // attachments of other kinds are not added as parts.
                val parts = mutableListOf<MmsPartData>()
                val bundle =
                    smsManager2!!.carrierConfigValues
                // Carrier dimension limits, used as compression caps only when the carrier size is
                // chosen below.
                var MAX_IMAGE_WIDTH = bundle.getInt("maxImageWidth")
                val bundle2 =
                    smsManager2.carrierConfigValues
                var MAX_IMAGE_HEIGHT = bundle2.getInt("maxImageHeight")
                // The size budget comes from the mmsSize preference, which defaults to 300. A
                // value of -1 uses the carrier's maxMessageSize, 0 lifts the limit, and any other
                // value is in KiB. The budget is 90 percent of that, so 300 gives 307200 * 0.9 =
                // 276480 bytes.
                var originalMaxSize =
                    when (appPreference.getInt(300, "mmsSize")) {
                        -1 -> smsManager2.carrierConfigValues.getInt("maxMessageSize")
                        0 -> Int.MAX_VALUE
                        else -> appPreference.getInt(300, "mmsSize") * 1024
                    } * 0.9
                // Unless the carrier size is in use, image dimensions are not capped and only the
                // byte budget applies.
                if (appPreference.getInt(300, "mmsSize") != -1) {
                    MAX_IMAGE_WIDTH = Int.MAX_VALUE
                }
                if (appPreference.getInt(300, "mmsSize") != -1) {
                    MAX_IMAGE_HEIGHT = Int.MAX_VALUE
                }

                (if (finalBody.isNotEmpty()) finalBody else null)?.let {
                    val bytes = it.toByteArray(Charsets.UTF_8)
                    // The text's UTF-8 bytes come off the budget before the images share the rest.
                    // For example, 1000 bytes of text leaves 275480 of 276480.
                    originalMaxSize -= bytes.size.toDouble()
                    parts.add(MmsPartData("text", "text/plain", bytes))
                }


                val imageAttachments =
                    attachments.mapNotNull { it as? Attachment.Image }
                // Every image is first compressed within the dimension caps using setting 90, and
                // an image without a uri contributes an empty part. The keys keep attachment
                // order.
                val compressedImages = imageAttachments.associateWith { attachment ->
                    val uri = attachment.uri
                    if (uri == null) {
                        ByteArray(0)
                    } else {
                        when (attachment.isGif(context)) {
                            true -> compressGif(context, uri, MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT, 90)
                            false -> compressImage(context, uri, MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT, 90)
                        }
                    }
                }

                val mutableCompressedMap = compressedImages.toMutableMap()
                // Each image is shrunk further only when the images together exceed the remaining
                // budget.
                val totalCompressedSize = mutableCompressedMap.values.sumOf { it.size }
                //  nén từng ảnh
                if (totalCompressedSize > originalMaxSize) {
                    for ((key, originalBytes) in mutableCompressedMap.entries) {
                        val imageUri = key.uri
                        if (imageUri != null) {
                            Logger.debug("messageApp : ", "Message forEach  uri $imageUri")
                            // Each image's share of the budget is proportional to its first-pass
                            // size. With a budget of 276480 and images of 400000 and 200000 bytes,
                            // the shares are 184320 and 92160.
                            val presetMaxSize = (originalBytes.size.toFloat() / totalCompressedSize.toFloat()) * originalMaxSize
                            // Reads only the original's dimensions, without decoding its pixels.
                            val decodingDatimeOptions = BitmapFactory.Options().apply {
                                inJustDecodeBounds = true
                            }
                            BitmapFactory.decodeStream(
                                context.contentResolver.openInputStream(imageUri),
                                null,
                                decodingDatimeOptions
                            )
                            val originalWidth = decodingDatimeOptions.outWidth
                            val originalHeight = decodingDatimeOptions.outHeight
                            val aspectRatio =
                                originalWidth.toFloat() / originalHeight
                            var newWidth: Int
                            var newHeight: Int
                            var currentBytes = originalBytes
                            var iteration = 0

                            // Allows up to five shrink passes with setting 80, each aiming at a
                            // smaller fraction. retryRatio runs 0.9, 0.7, 0.5, 0.3, 0.1, and at
                            // -0.1 the loop stops. The map entry is replaced only when a pass fits
                            // the share, so an image that never fits keeps its first-pass bytes.
                            while (true) {
                                // Chỉ ghi lại ảnh khi đã đạt kích thước cho phép
                                if (!(currentBytes.size > presetMaxSize)) {
                                    mutableCompressedMap[key] = currentBytes
                                    break
                                }
                                val retryRatio = 0.9 - (iteration * 0.2)
                                val targetSize =
                                    retryRatio * (presetMaxSize / originalBytes.size)
                                if (targetSize <= 0.0) break
                                // With aspectRatio = W / H, this reduces to W * sqrt(targetSize),
                                // so each side scales by sqrt(targetSize) and the pixel count by
                                // targetSize. For a 4000x3000 image with a share of 184320 out of
                                // 400000 bytes, the first pass targets 0.9 * 0.4608 = 0.41472,
                                // giving about 2576x1932.
                                newWidth =
                                    sqrt(targetSize * originalWidth * originalHeight * aspectRatio).toInt()
                                newHeight = (newWidth / aspectRatio).toInt()
                                iteration++
                                currentBytes =
                                    when (key.isGif(context)) {
                                        true -> compressGif(context, imageUri, newWidth, newHeight, 80)
                                        false -> compressImage(context, imageUri, newWidth, newHeight, 80)
                                    }
                            }
                        }
                    }
                }

                // GIFs are labelled image/gif, and every other image is labelled image/jpeg.
                mutableCompressedMap.forEach { (key, value) ->
                    val imagePart =
                        when (key.isGif(context)) {
                            true -> MmsPartData("image", "image/gif", value)
                            false -> MmsPartData("image", "image/jpeg", value)
                        }
                    parts.add(imagePart)
                }

                // The MMS goes to all addresses at once with no subject and no existing uri.
                // Nothing is stored here first, and function runs as soon as the send call
                // returns.
                MmsSender(context).send(
                    i,
                    timestammp,
                    addresses,
                    parts,
                    null,
                    null,
                    finalBody.length,
                    messageFrom
                )
                onTaskFinish(timestammp)
            }
        }
    }


    companion object {
        /** The row of the recipient cursor, read as a Recipient while that cursor is walked. */
        @JvmStatic
        fun onCursorLoaded(sender: MessageSender, recipientCursor: Cursor, cursor: Cursor): Any? =
            sender.cursorToRecipient.readRecipient(recipientCursor)

        /** The stored MMS PDU of the message, loaded for a resend. */
        @JvmStatic
        fun handleMessage(sender: MessageSender, message: Message): Any? =
            PduPersister.getPduPersister(sender.context).load(message.uri) as MultimediaMessagePdu

        /** The bytes of the part, or null when its stream cannot be opened. */
        @JvmStatic
        fun handlePart(sender: MessageSender, part: MmsPart): Any? =
            sender.context.contentResolver.openInputStream(part.getUri())?.use { it.readBytes() }
    }
}

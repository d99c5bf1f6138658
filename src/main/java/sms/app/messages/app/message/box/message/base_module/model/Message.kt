/*
 * Row model for one SMS or MMS message, with predicates that classify it by type and box and with
 * text helpers for display. isMe, isOutgoingMessage, isFailedMessage and isSending all compare
 * type and boxId with the Telephony constants. A message whose type is neither sms nor mms
 * therefore fails every test except isMe, which reports it as sent. uri treats anything that is
 * not mms as SMS, while getText and getSummary treat anything that is not sms as MMS.
 */
package sms.app.messages.app.message.box.message.base_module.model

import android.content.ContentUris
import android.net.Uri
import android.provider.Telephony
import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * One SMS or MMS row of messages_table. [type] is "sms" or "mms"; [boxId] holds the provider's
 * message type (SMS) or message box (MMS); [contentId] is the provider's row id.
 */
@Keep
data class Message(
    @Expose var threadId: Long = 0L,
    @Expose var contentId: Long = 0L,
    @Expose var address: String = "",
    @Expose var boxId: Int = 0,
    @Expose var type: String = "",
    @Expose var date: Long = 0L,
    @Expose var dateSent: Long = 0L,
    @Expose var seen: Boolean = false,
    @Expose var read: Boolean = false,
    @Expose var locked: Boolean = false,
    @Expose var subId: Int = -1,
    @Expose var starred: Boolean = false,
    @Expose var body: String = "",
    @Expose var errorCode: Int = 0,
    @Expose var deliveryStatus: Int = Telephony.Sms.STATUS_NONE,
    @Expose var mmsDeliveryStatusString: String = "",
    @Expose var readReportString: String = "",
    @Expose var errorType: Int = 0,
    @Expose var messageSize: Int = 0,
    @Expose var messageType: Int = 0,
    @Expose var messageCatType: Int = 0,
    @Expose var mmsStatus: Int = 0,
    @Expose var subject: String = "",
    @Expose var otpCode: String = "",
    @Expose var parts: List<MmsPart> = ArrayList(),
    @Expose var messageLanguage: String = "en",
) {
    /**
     * Constructor taking a defaults mask, as compiled callers pass it: where bit i is set,
     * parameter i takes its default value.
     */
    constructor(
        threadId: Long,
        contentId: Long,
        address: String?,
        boxId: Int,
        type: String?,
        date: Long,
        dateSent: Long,
        seen: Boolean,
        read: Boolean,
        locked: Boolean,
        subId: Int,
        starred: Boolean,
        body: String?,
        errorCode: Int,
        deliveryStatus: Int,
        mmsDeliveryStatusString: String?,
        readReportString: String?,
        errorType: Int,
        messageSize: Int,
        messageType: Int,
        messageCatType: Int,
        mmsStatus: Int,
        subject: String?,
        otpCode: String?,
        parts: List<MmsPart>?,
        messageLanguage: String?,
        defaults: Int,
        marker: Any?,
    ) : this(
        if (defaults and 1 != 0) 0L else threadId,
        if (defaults and 2 != 0) 0L else contentId,
        if (defaults and 4 != 0 || address == null) "" else address,
        if (defaults and 8 != 0) 0 else boxId,
        if (defaults and 16 != 0 || type == null) "" else type,
        if (defaults and 32 != 0) 0L else date,
        if (defaults and 64 != 0) 0L else dateSent,
        if (defaults and 128 != 0) false else seen,
        if (defaults and 256 != 0) false else read,
        if (defaults and 512 != 0) false else locked,
        if (defaults and 1024 != 0) -1 else subId,
        if (defaults and 2048 != 0) false else starred,
        if (defaults and 4096 != 0 || body == null) "" else body,
        if (defaults and 8192 != 0) 0 else errorCode,
        if (defaults and 16384 != 0) Telephony.Sms.STATUS_NONE else deliveryStatus,
        if (defaults and 32768 != 0 || mmsDeliveryStatusString == null) "" else mmsDeliveryStatusString,
        if (defaults and 65536 != 0 || readReportString == null) "" else readReportString,
        if (defaults and 131072 != 0) 0 else errorType,
        if (defaults and 262144 != 0) 0 else messageSize,
        if (defaults and 524288 != 0) 0 else messageType,
        if (defaults and 1048576 != 0) 0 else messageCatType,
        if (defaults and 2097152 != 0) 0 else mmsStatus,
        if (defaults and 4194304 != 0 || subject == null) "" else subject,
        if (defaults and 8388608 != 0 || otpCode == null) "" else otpCode,
        if (defaults and 16777216 != 0 || parts == null) ArrayList() else parts,
        if (defaults and 33554432 != 0 || messageLanguage == null) "en" else messageLanguage,
    )

    /**
     * id is declared in the body, so equals, hashCode, copy and toString leave it out; two
     * messages that differ only in id compare equal.
     */
    @Expose
    var id: Long = 0L

    /** The provider row of this message: content://mms/<contentId> or content://sms/<contentId>. */
    val uri: Uri
        get() = ContentUris.withAppendedId(if (isMms()) Telephony.Mms.CONTENT_URI else Telephony.Sms.CONTENT_URI, contentId)

    /**
     * The match is exact and case-sensitive; the empty default type counts as neither MMS nor SMS.
     */
    fun isMms(): Boolean = type == "mms"

    fun isSms(): Boolean = type == "sms"

    /** True for everything the user sent: anything not sitting in the inbox. */
    fun isMe(): Boolean {
        // MESSAGE_BOX_ALL and MESSAGE_TYPE_ALL count as incoming along with the inbox, so rows in
        // those boxes are not treated as the user's.
        val incomingMms = isMms() &&
            (boxId == Telephony.Mms.MESSAGE_BOX_INBOX || boxId == Telephony.Mms.MESSAGE_BOX_ALL)
        val incomingSms = isSms() &&
            (boxId == Telephony.Sms.MESSAGE_TYPE_INBOX || boxId == Telephony.Sms.MESSAGE_TYPE_ALL)
        return !(incomingMms || incomingSms)
    }

    fun isOutgoingMessage(): Boolean {
        // An MMS counts as outgoing only in the outbox, while an SMS also counts when queued or
        // failed.
        val outgoingMms = isMms() && boxId == Telephony.Mms.MESSAGE_BOX_OUTBOX
        val outgoingSms = isSms() && (boxId == Telephony.Sms.MESSAGE_TYPE_FAILED ||
            boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED)
        return outgoingMms || outgoingSms
    }

    /**
     * Failures are excluded, so a failed SMS, which isOutgoingMessage accepts, is not sending; an
     * SMS in MESSAGE_TYPE_OUTBOX gives true.
     */
    fun isSending(): Boolean = !isFailedMessage() && isOutgoingMessage()

    /**
     * Delivery status is checked for SMS only, so an MMS always returns false here.
     */
    fun isDelivered(): Boolean = isSms() && deliveryStatus == Telephony.Sms.STATUS_COMPLETE

    fun isFailedMessage(): Boolean {
        // An MMS fails either through a permanent error type (ERR_TYPE_GENERIC_PERMANENT or
        // higher) or by sitting in the failed box; error types below that threshold do not count.
        val failedMms = isMms() && (errorType >= Telephony.MmsSms.ERR_TYPE_GENERIC_PERMANENT ||
            boxId == Telephony.Mms.MESSAGE_BOX_FAILED)
        val failedSms = isSms() && boxId == Telephony.Sms.MESSAGE_TYPE_FAILED
        return failedMms || failedSms
    }

    /** Subject without the placeholder texts some carriers put in empty MMS subjects. */
    fun getCleansedSubject(): String =
        if (subject in listOf("no subject", "NoSubject", "<not present>")) "" else subject

    /** The readable text: the body of an SMS, the text parts of an MMS. */
    fun getText(): String = if (isSms()) {
        body
    } else {
        // Only text/plain parts count and null texts are dropped: parts with texts "Hi" and
        // "there" give "Hi\nthere", and an MMS with no text parts gives an empty string.
        parts.filter { it.type == "text/plain" }.mapNotNull { it.text }.joinToString("\n")
    }

    /** One line for lists and notifications: body, or subject, text and attachment labels of an MMS. */
    fun getSummary(): String = if (isSms()) {
        body
    } else {
        val pieces = ArrayList<String>()
        // A blank or placeholder subject is skipped; otherwise it comes first, ahead of each
        // part's summary, and null part summaries are left out.
        getCleansedSubject().takeIf { it.isNotBlank() }?.let { pieces.add(it) }
        parts.mapNotNullTo(pieces) { it.getSummary() }
        pieces.joinToString("\n")
    }

    /** True when both messages come from the same side, SIM and (for received ones) sender. */
    fun compareSender(other: Message): Boolean = when {
        // Two sent messages match on SIM alone, two received ones must also share the address, and
        // a sent and a received message never match; subId -1 on both still compares equal.
        isMe() && other.isMe() -> subId == other.subId
        !isMe() && !other.isMe() -> subId == other.subId && address == other.address
        else -> false
    }

    /**
     * Holds one static helper that Java can call without the Companion qualifier.
     */
    companion object {
        /** Transform used when joining the text pieces of a message: each piece as it is. */
        @JvmStatic
        fun getClassInfo(piece: String): CharSequence = piece
    }
}

package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel

@Keep
data class Conversation(
    @Expose var id: Long = 0,
    @Expose var archived: Boolean = false,
    @Expose var blocked: Boolean = false,
    @Expose var pinned: Boolean = false,
    var recipientsIds: ArrayList<Long> = arrayListOf(),
    var recipients: ArrayList<Recipient> = arrayListOf(),
    var date: Long = 0L,
    var snippet: String = "",
    var unReadMessageCount: Int = 0,
    var regExCheck: Boolean = false,
    var lastMessage: Message? = null,
    var unread: Boolean = false,
    var draft: String = "",
    var messageCatType: Int = 0,
    var messageCount: Int = 0,
    var otpCode: String = "",
    var isAd: String = "",
    var blockReason: String? = null,
    var name: String = "",
    var isAdRequested: Boolean = false,
    var isBannerAdRequested: Boolean = false,
    var isNativeAdGotFailed: Boolean = false,
    var isBannerAdGotFailed: Boolean = false,
    var isBannerGotLoaded: Boolean = false,
    var adIndexId: Long = 0,
    var shortCode: Boolean = false,
    var isAdLoaded: Boolean = false,
    var adListItem: AdInListDataModel? = null,

    ) {

    /**
     * False when there is no last message.
     */
    val me get() = lastMessage?.isMe() ?: false

    // Falls back to the recipients' display names when no name is set
    val title
        get() = name.takeIf { it.isNotBlank() }
            ?: recipients.joinToString { recipient -> recipient.displayName }

    // True when none of the recipients has a contact name
    val titleCheck: Boolean
        get() = recipients.all { recipient -> (recipient.contact?.name ?: "").isEmpty() }

    /** Subscription ids of the SIMs the thread's messages came through. */
    var simCards: ArrayList<Int> = arrayListOf()

    /** Image parts of the last message, shown instead of the text snippet. */
    var snippetImages: ArrayList<String> = arrayListOf()

    /** 0 when the snippet message is unread. */
    var snippetRead: Int = 1

    /** True for a native ad slot, false for a banner slot; null on conversation rows. */
    var isAdsTypeNative: Boolean? = null

    val isPinned: Boolean
        get() = pinned

    val unreadCount: Int
        get() = unReadMessageCount

    /** Date of the last message in milliseconds. */
    fun getMilli(): Long = date

    companion object {
        /** Name shown for one recipient in the conversation title. */
        @JvmStatic
        fun toDisplayName(recipient: Recipient): String = recipient.displayName

        /** Contact name of one recipient, empty when the recipient has no contact. */
        @JvmStatic
        fun toContactName(recipient: Recipient): String = recipient.contact?.name ?: ""
    }
}

/*
 * Holds one starred message, SMS or MMS by its type string, with flags for an ad entry; title
 * joins recipientList, which is filled separately, and cleansedSubject blanks placeholder
 * subjects.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel

@Keep
data class Starred(
    var id: Long = 0, var threadId: Long = 0,
    var contentId: Long = 0, var address: String = "",
    var recipientIds: ArrayList<Long> = arrayListOf(),
    var date: Long = 0, var starredTime: Long = 0,
    var type: String = "", var body: String = "",
    var subject: String = "", var parts: List<MmsPart> = arrayListOf(),
    var index: Int = 0,
    var isAd: String = "", var adListItem: AdInListDataModel? = null
) {
    var recipientList: ArrayList<Recipient> = arrayListOf()
    var isAdRequested = false
    var isAdLoaded = false
    var isNativeAdGotFailed = false

    /**
     * Joined with the default ", " separator, so two recipients give "A, B" and an empty list
     * gives "".
     */
    val title: String
        get() = recipientList.joinToString { recipient -> recipient.displayName }

    /**
     * Only exact, case-sensitive matches are blanked; "No Subject" stays as it is.
     */
    val cleansedSubject: String
        get() = if (listOf("no subject", "NoSubject", "<not present>").contains(subject)) "" else subject

    /**
     * Exact match, so any other type value leaves isMms and isSms both false.
     */
    val isMms: Boolean
        get() = type == "mms"

    val isSms: Boolean
        get() = type == "sms"

    companion object {
        /** Name shown for one recipient in the title. */
        @JvmStatic
        fun getRecipientDisplayName(recipient: Recipient): String = recipient.displayName
    }
}

/*
 * Holds one scheduled message row, together with flags that track an ad's loading state. The title
 * is rebuilt from recipientsList each time it is read.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel

@Keep
data class ScheduledMessage(
    var id: Long = 0L,
    var date: Long = 0L,
    var subId: Int = -1,
    var recipientsListIds: ArrayList<Long> = ArrayList(),
    var address: List<String> = ArrayList(),
    var recipientsNameList: List<String?> = ArrayList(),
    var name: String = "",
    var sendAsGroup: Boolean = true,
    var body: String = "",
    var attachmentsList: List<String> = ArrayList(),
    var threadId: Long = 0L,
    var index: Int = 0,
    var isAd: String = "",
    var adListItem: AdInListDataModel? = null
) {
    var isAdLoaded: Boolean = false
    var isAdRequested: Boolean = false
    var isNativeAdGotFailed: Boolean = false
    /**
     * Like the three flags above, this is declared in the body, so equals, hashCode, toString and
     * copy all leave it out.
     */
    var recipientsList: ArrayList<Recipient> = ArrayList()

    /**
     * Built on each read using joinToString's default ", " separator, so recipients A and B give
     * "A, B".
     */
    val title: String
        get() = recipientsList.joinToString(transform = { recipient: Recipient -> recipient.displayName })

    companion object {
        /** Name shown for one recipient in the title. */
        @JvmStatic
        fun displayNameOf(recipient: Recipient): String = recipient.displayName
    }
}

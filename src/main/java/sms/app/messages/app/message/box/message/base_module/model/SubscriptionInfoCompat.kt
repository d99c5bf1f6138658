/*
 * Wraps an Android SubscriptionInfo and exposes its SIM fields, turning a null display name or
 * carrier name into an empty string.
 */
package sms.app.messages.app.message.box.message.base_module.model

import android.telephony.SubscriptionInfo
import androidx.annotation.Keep

@Keep
data class SubscriptionInfoCompat(private val subscriptionInfo: SubscriptionInfo) {

    val displayName: CharSequence
        get() = subscriptionInfo.displayName ?: ""

    val subscriptionId: Int
        get() = subscriptionInfo.subscriptionId

    /**
     * Taken from carrierName, not displayName.
     */
    val simOperator: CharSequence
        get() = subscriptionInfo.carrierName ?: ""

    val simSlotIndex: Int
        get() = subscriptionInfo.simSlotIndex
}

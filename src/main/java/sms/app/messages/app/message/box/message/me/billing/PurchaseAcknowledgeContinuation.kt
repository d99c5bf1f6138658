/*
 * Handles a purchase, then also consumes it when the repository's setting asks for consumption.
 */
package sms.app.messages.app.message.box.message.me.billing

import com.android.billingclient.api.Purchase

suspend fun BillingRepository.acknowledgePurchase(purchase: Purchase) {
    BillingRepository.handlePurchase(purchase)
    if (BillingRepository.shouldConsumePurchases())
        BillingRepository.consumePurchase(purchase)

}

/*
 * Starts a subscription purchase flow for a product ID, looked up in the repository's subscription
 * product list.
 */
package sms.app.messages.app.message.box.message.me.billing

import android.app.Activity

suspend fun BillingRepository.subscribeProduct(activity: Activity, skuID: String, productType: String) {
    // The caller's productType goes in pType, kept apart from the fixed subs type.
    BillingRepository.launchBillingFlow(
        context = activity,
        tag = "subscribeProduct",
        ctx = activity,
        productId = skuID,
        pType = productType,
        productsList = BillingRepository.getSubscriptionProducts(),
        productType = "subs"
    )
}

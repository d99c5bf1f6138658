/*
 * Starts a one-time purchase flow for a product ID, looked up in the repository's in-app product
 * list.
 */
package sms.app.messages.app.message.box.message.me.billing

import android.app.Activity

suspend fun BillingRepository.purchaseProduct(activity: Activity, skuID: String) {
    // The product type is fixed to inapp, and pType stays null.
    BillingRepository.launchBillingFlow(
        context = activity,
        tag = "purchaseProduct",
        ctx = activity,
        productId = skuID,
        pType = null,
        productsList = BillingRepository.getInAppProducts(),
        productType = "inapp"
    )
}

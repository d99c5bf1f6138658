/*
 * Sends a prepared product-details request to the given client and suspends until the answer
 * arrives, returning it untyped as Any.
 */
package sms.app.messages.app.message.box.message.me.billing

import kotlinx.coroutines.CompletableDeferred

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import sms.app.messages.app.message.box.message.me.billingclient.ResultCallback

suspend fun BillingRepository.observeBillingFlow(bC: BillingClient, productSkuDetails: QueryProductDetailsParams): Any {
    // Completed by the callback once the client answers the request
    val deferred = CompletableDeferred<Any>()
    bC.queryProductDetailsAsync(productSkuDetails, ResultCallback(deferred))
    // Callers must cast the result, and await waits with no timeout while the deferred stays
    // incomplete.
    return deferred.await()
}

package sms.app.messages.app.message.box.message.me.billing

import kotlinx.coroutines.CompletableDeferred

import sms.app.messages.app.message.box.message.me.billingclient.BillingClientWrapper
import sms.app.messages.app.message.box.message.me.billingclient.ProductParams
import sms.app.messages.app.message.box.message.me.billingclient.ResultCallback

/**
 * Suspends until the wrapper's callback completes the deferred, and returns its untyped result.
 * There is no timeout, so it waits as long as the callback has not fired.
 */
suspend fun BillingRepository.observeBillingFlow(bC: BillingClientWrapper, productSkuDetails: ProductParams): Any {
    // Completed by the callback once the client answers the request
    val deferred = CompletableDeferred<Any>()
    bC.requestAsync(productSkuDetails, ResultCallback(deferred))
    return deferred.await()
}

/*
 * Builds a product-details query and suspends until the billing client answers, returning that
 * result, or null when the repository has no client.
 */
package sms.app.messages.app.message.box.message.me.billing

import kotlinx.coroutines.CompletableDeferred

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import sms.app.messages.app.message.box.message.me.billingclient.ResultCallback

suspend fun BillingRepository.connectionState(queryBuilder: QueryProductDetailsParams.Builder): BillingResult? {
    // Returns null before building the query whenever no client is available.
    val billingClient = BillingRepository.getBillingClient() ?: return null
    val query = queryBuilder.build()
    // Completed by the callback once the client answers the query
    val deferred = CompletableDeferred<BillingResult>()
    billingClient.queryProductDetailsAsync(query, ResultCallback(deferred))
    // Await has no timeout, so this call never returns if the deferred stays incomplete.
    return deferred.await()
}

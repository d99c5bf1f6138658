/*
 * Lets a coroutine await a product details query: the listener completes the deferred, and the
 * awaiting side resumes with the BillingResult.
 */
package sms.app.messages.app.message.box.message.me.billingclient

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlinx.coroutines.CompletableDeferred

/**
 * Hands the billing result of a product details query to a waiting coroutine through [deferred].
 */
class ResultCallback<T>(private val deferred: CompletableDeferred<T>) : ProductDetailsResponseListener {

    @Suppress("UNCHECKED_CAST")
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetails: MutableList<ProductDetails>) {
        // T must be BillingResult, since the unchecked cast is not verified here. The product list
        // is dropped, and a repeated callback leaves the first value in place.
        deferred.complete(billingResult as T)
    }
}

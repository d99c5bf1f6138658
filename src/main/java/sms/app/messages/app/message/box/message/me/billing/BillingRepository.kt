/*
 * A singleton holding one BillingClient, its connection flag, the application context and the
 * product id lists by type. startConnection has to succeed first: queryPurchases,
 * launchBillingFlow and loadOffers each check for a ready client and otherwise end early. Purchase
 * results flow through purchasesUpdatedListener, which acknowledges each completed purchase,
 * writes a per-type flag to preferences and tells the screen and the app's listeners. loadOffers
 * fills the product id lists that purchase and storePurchases use to tell one-time products from
 * subscriptions.
 */
package sms.app.messages.app.message.box.message.me.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.selrabex.common.utilities.subscription.purchase.ProductInfo
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.billing3.BillingResult as PurchaseFailure
import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter
import sms.app.messages.app.message.box.message.me.util2.PrefKeys

/**
 * The app's one Play Billing connection: connects the billing client, queries and acknowledges
 * the user's purchases and starts purchase flows for the paywall's products. Whether the user is
 * premium is decided by the purchase listeners, not here.
 */
object BillingRepository {
    private const val TAG = "BillingRepository"

    /** The shared instance, under the name the Java callers use. */
    @JvmField
    val companion: BillingRepository = this

    /**
     * Built once by startConnection and reused until endConnection sets it back to null; while
     * null, most calls here end early.
     */
    private var billingClient: BillingClient? = null
    /**
     * Saved by startConnection; storePurchases writes and reports nothing until it is set.
     */
    private var appContext: Context? = null
    private var connected = false
    /**
     * Ids counted as one-time products; purchase and storePurchases treat any other id as a
     * subscription.
     */
    private val inAppProducts = ArrayList<String>()
    private val subscriptionProducts = ArrayList<String>()
    private var consumePurchases = false

    /** Where Play Billing delivers the results of purchase flows; a failed or cancelled flow goes to the app's purchase listener. */
    @JvmField
    val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        logResult(result, "onPurchasesUpdated: ")
        // OK with a null list matches neither branch, so nothing is stored or reported.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Acknowledgement runs asynchronously, so the flags are written without waiting for
            // it.
            purchases.forEach { handlePurchase(it) }
            storePurchases(purchases)
            // Purchases still pending are not passed to the screen callback.
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .forEach { purchaseUpdateListener?.invoke(it) }
        } else if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            // The app's failure type is filled through its static setters with Play's code and
            // debug message; with no purchase listener set, the failure is dropped.
            val failure = PurchaseFailure()
            PurchaseFailure.setResponseCode(failure, result.responseCode)
            PurchaseFailure.setDebugMessage(failure, result.debugMessage)
            PayWallConfigSetter.getPurchaseListener()?.onPurchaseFailed(failure)
        }
    }

    /** Screen waiting for the result of a purchase it started (the paywall); told of each completed purchase. */
    @JvmStatic
    var purchaseUpdateListener: ((Purchase) -> Unit)? = null

    @JvmStatic
    fun getBillingClient(): BillingClient? = billingClient

    @JvmStatic
    fun isConnected(): Boolean = connected

    /** One-time product ids the paywall may sell. */
    @JvmStatic
    fun getInAppProducts(): List<String> = inAppProducts

    /** Subscription product ids the paywall may sell. */
    @JvmStatic
    fun getSubscriptionProducts(): List<String> = subscriptionProducts

    @JvmStatic
    fun setProducts(inApp: List<String>, subscriptions: List<String>) {
        // Replaces both lists rather than merging, so ids from an earlier call stop counting
        // unless passed again.
        inAppProducts.clear()
        inAppProducts.addAll(inApp)
        subscriptionProducts.clear()
        subscriptionProducts.addAll(subscriptions)
    }

    /** Whether one-time purchases are consumed after they are acknowledged (they are not by default). */
    @JvmStatic
    fun shouldConsumePurchases(): Boolean = consumePurchases

    @JvmStatic
    fun setConsumePurchases(consume: Boolean) {
        consumePurchases = consume
    }

    @JvmStatic
    fun logResult(billingResult: BillingResult, prefix: String) {
        Log.d(TAG, prefix + billingResult.responseCode + " " + billingResult.debugMessage)
    }

    @JvmStatic
    fun updateConnectionState() {
        // A null client counts as disconnected.
        connected = billingClient?.isReady == true
    }

    /** Connects the billing client; [onConnected] runs once the connection is set up. */
    @JvmStatic
    fun startConnection(context: Context, onConnected: () -> Unit) {
        // The application context is kept, not the one passed in, so the singleton does not hold
        // on to a screen.
        appContext = context.applicationContext
        // The client is built once; later calls reuse it with the same purchases listener and
        // pending-purchase setting.
        val client = billingClient ?: BillingClient.newBuilder(context.applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
            .also { billingClient = it }
        // Already ready: the callback runs at once on the calling thread, with no new setup round
        // trip.
        if (client.isReady) {
            connected = true
            onConnected()
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                logResult(billingResult, "onBillingSetupFinished: ")
                // onConnected runs only on an OK setup; after a failed one it is never called.
                connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                if (connected) {
                    onConnected()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Only the flag changes and no reconnect starts here; the next launchBillingFlow
                // call reconnects because the client is no longer ready.
                connected = false
            }
        })
    }

    @JvmStatic
    fun endConnection(context: Context, onDone: () -> Unit) {
        // The client is dropped, so the next startConnection builds a new one; onDone runs at once
        // on the calling thread.
        billingClient?.endConnection()
        billingClient = null
        connected = false
        onDone()
    }

    /** Queries the user's subscriptions and acknowledges any that are not yet; then runs [onDone]. */
    @JvmStatic
    fun queryPurchases(context: Context, onDone: () -> Unit) {
        val client = billingClient
        // Without a ready client onDone still runs, so callers always continue, just with nothing
        // queried.
        if (client == null || !client.isReady) {
            onDone()
            return
        }
        // Only subscriptions are queried; one-time purchases are not looked up here.
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            logResult(result, "queryPurchases: ")
            // On a failed query nothing is stored, earlier flags stay, and onDone still runs.
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.forEach { handlePurchase(it) }
                storePurchases(purchases)
            }
            onDone()
        }
    }

    /** Acknowledges a completed purchase that Play has not yet had acknowledged. */
    @JvmStatic
    fun handlePurchase(purchase: Purchase) {
        val client = billingClient ?: return
        // Pending and already acknowledged purchases are skipped.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            client.acknowledgePurchase(params) { result -> logResult(result, "acknowledgePurchase: ") }
        }
    }

    /**
     * Stores the purchase flag of each bought product under its type ("inapp" or "subs") and tells
     * the app's purchase listener, which recomputes the ad-free state from the stored flags.
     */
    @JvmStatic
    fun storePurchases(purchases: List<Purchase>) {
        val context = appContext ?: return
        // A purchase is one-time if any of its products is a known one-time id. Example: products
        // [a] with inAppProducts [a] lands under inapp, while [b] lands under subs.
        val bought = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .groupBy { if (it.products.any(inAppProducts::contains)) BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS }
        val editor = context.getSharedPreferences(PrefKeys.getPicturePrefs(), 0).edit()
        // Flags are only ever set to true here; nothing in this object clears them.
        bought.keys.forEach { editor.putBoolean(it, true) }
        editor.apply()
        // The listener is called once per type with that type's purchases; with nothing bought it
        // is not called at all.
        bought.forEach { (type, list) -> PayWallConfigSetter.getPurchaseListener()?.onPurchasesUpdated(type, list) }
    }

    @JvmStatic
    fun consumePurchase(purchase: Purchase) {
        val client = billingClient ?: return
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        client.consumeAsync(params) { result, _ -> logResult(result, "consumePurchase: ") }
    }

    /** Starts the purchase of [productId]: a subscription unless it is a known one-time product. */
    @JvmStatic
    fun purchase(activity: Activity, productId: String) {
        // An id not in inAppProducts, including one never loaded, is launched as a subscription.
        val type = if (inAppProducts.contains(productId)) BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS
        // The activity serves as both context and UI activity; with no base plan given, a
        // subscription takes its first offer.
        launchBillingFlow(activity, "purchase", activity, productId, null, null, type)
    }

    /**
     * Looks up [productId] of [productType] and opens the Play purchase sheet for it. For a
     * subscription, [pType] picks the base plan; without it the first offer is used. Nothing opens
     * while the billing client is not connected.
     */
    @JvmStatic
    fun launchBillingFlow(
        context: Context,
        tag: String,
        ctx: Activity,
        productId: String,
        pType: String?,
        productsList: List<String>?,
        productType: String
    ) {
        val client = billingClient
        // A connection is started with an empty callback, so the sheet does not open by itself
        // once it connects; the caller has to launch again.
        if (client == null || !client.isReady) {
            Log.d(TAG, "$tag: billing client not connected")
            startConnection(context) { }
            return
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
        val query = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        client.queryProductDetailsAsync(query) { result, details ->
            logResult(result, "$tag: ")
            // An unknown product yields no details, and the flow ends after logging.
            val productDetails: ProductDetails = details.firstOrNull() ?: return@queryProductDetailsAsync
            val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
            val offers = productDetails.subscriptionOfferDetails
            if (offers != null && offers.isNotEmpty()) {
                // Example: offers for base plans monthly and yearly with pType yearly pick the
                // yearly one; a null or unmatched pType picks the first.
                val offer = offers.firstOrNull { it.basePlanId == pType } ?: offers.first()
                paramsBuilder.setOfferToken(offer.offerToken)
            }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(paramsBuilder.build()))
                .build()
            // The sheet is launched on the activity's UI thread whatever thread delivered the
            // details.
            ctx.runOnUiThread { client.launchBillingFlow(ctx, flowParams) }
        }
    }

    /** The Play product type of a paywall plan type: "subs" stays, anything else ("inapp", "lifetime") is a one-time product. */
    @JvmStatic
    fun playType(type: String): String =
        if (type == BillingClient.ProductType.SUBS) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP

    /**
     * Asks Play for the product details of [plans] and hands [onLoaded] each plan that Play sells,
     * priced by it: the base plan's first offer for a subscription, the one-time offer otherwise. A
     * plan Play gives no details for is left out; without a connection none is. The plans' product
     * ids become the products [purchase] knows by type.
     */
    @JvmStatic
    fun loadOffers(plans: List<ProductInfo>, onLoaded: (List<ProductInfo>) -> Unit) {
        val client = billingClient
        // Example: plans of types subs, inapp and lifetime give two groups, subs and inapp, the
        // last two merged.
        val byType = plans.groupBy { playType(it.type) }
        // Lists are replaced before the readiness check, so purchase can tell types apart even
        // when no prices load.
        setProducts(byType[BillingClient.ProductType.INAPP].orEmpty().map { it.id }.distinct(),
            byType[BillingClient.ProductType.SUBS].orEmpty().map { it.id }.distinct())
        // No plans also ends here, with an empty list and no query sent.
        if (client == null || !client.isReady || byType.isEmpty()) {
            onLoaded(emptyList())
            return
        }
        val details = ArrayList<ProductDetails>()
        // One outstanding query per type; the counter reaches zero only after the last callback.
        var pending = byType.size
        byType.forEach { (type, list) ->
            val products = list.map { it.id }.distinct().map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }
            client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, found ->
                logResult(result, "loadOffers: ")
                // Adding and decrementing share one lock, so with two types exactly one callback
                // sees zero and calls onLoaded.
                val done = synchronized(details) {
                    details.addAll(found)
                    --pending == 0
                }
                if (done) {
                    // Plans keep their input order; one details entry can price several plans with
                    // the same id, and a plan with no matching offer drops out.
                    onLoaded(plans.mapNotNull { plan -> details.firstOrNull { it.productId == plan.id }?.let { priced(plan, it) } })
                }
            }
        }
    }

    /** [plan] with Play's price, billing period (count and unit string) and free trial ("Not Found" when none). */
    private fun priced(plan: ProductInfo, details: ProductDetails): ProductInfo? {
        // A one-time offer wins: price fields are copied and no billing period is set.
        val oneTime = details.oneTimePurchaseOfferDetails
        if (oneTime != null) {
            return plan.copy(formattedPrice = oneTime.formattedPrice, priceAmountMicros = oneTime.priceAmountMicros,
                priceCurrencyCode = oneTime.priceCurrencyCode, freeTrialPeriod = "Not Found")
        }
        val offers = details.subscriptionOfferDetails.orEmpty()
        // The offer must match the plan's base plan; only a plan without a purchasePlan may fall
        // back to the first offer, otherwise the plan is dropped.
        val offer = offers.firstOrNull { it.basePlanId == plan.basePlanId }
            ?: offers.firstOrNull()?.takeIf { plan.purchasePlan == null } ?: return null
        val phases = offer.pricingPhases.pricingPhaseList
        // The last pricing phase supplies the price and billing period; a free phase before it is
        // read as the trial below.
        val price = phases.lastOrNull() ?: return null
        val (count, unit, unitDays) = period(price.billingPeriod)
        // Example: P3M gives count 3 of 30-day months, so 90 days; a price of 9,990,000 micros
        // gives 0.111 per day.
        val days = count * unitDays
        // The first free phase is the trial; P1W becomes count 1, the week string and 7 days.
        val trial = phases.firstOrNull { it.priceAmountMicros == 0L }?.let { period(it.billingPeriod) }
        val context = appContext
        return plan.copy(
            offer_token = offer.offerToken,
            formattedPrice = price.formattedPrice,
            priceAmountMicros = price.priceAmountMicros,
            priceCurrencyCode = price.priceCurrencyCode,
            pricePerDay = if (days > 0) price.priceAmountMicros / 1_000_000f / days else 0f,
            billingPeriod = count.toString(),
            billingPeriodTime = unit,
            billingPeriodInDays = days.toFloat(),
            freeTrialPeriod = if (trial == null || context == null) "Not Found" else trial.first.toString() + " " + context.getString(trial.second),
            freeTrialInDays = trial?.let { (it.first * it.third).toFloat() } ?: 0f
        )
    }

    /** An ISO 8601 billing period ("P1W", "P3M") as its count, the unit's string and the unit's days. */
    private fun period(iso: String): Triple<Int, Int, Int> {
        // An unmatched string counts as 0 days, which makes pricePerDay 0 rather than dividing by
        // zero.
        val match = Regex("P(\\d+)([DWMY])").find(iso) ?: return Triple(0, R.string.sub_day, 0)
        val count = match.groupValues[1].toInt()
        return when (match.groupValues[2]) {
            "W" -> Triple(count, R.string.sub_week, 7)
            "M" -> Triple(count, R.string.sub_month, 30)
            "Y" -> Triple(count, R.string.sub_year, 365)
            else -> Triple(count, R.string.sub_day, 1)
        }
    }

    /** Runs [callback] on the activity's main thread. */
    @JvmStatic
    fun execute(activity: Activity, callback: Function0<*>) {
        // runOnUiThread runs the callback at once when already on the UI thread, and posts it
        // otherwise.
        activity.runOnUiThread { callback.invoke() }
    }
}

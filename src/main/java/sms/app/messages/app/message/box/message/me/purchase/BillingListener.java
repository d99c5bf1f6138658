/*
 * Defines the callbacks that billing code fires on the listener BillingManager returns. purchases
 * is a raw List, so the compiler does not check its element type, and implementations must cast
 * each element.
 */
package sms.app.messages.app.message.box.message.me.purchase;

import com.android.billingclient.api.Purchase;

import java.util.List;

import sms.app.messages.app.message.box.message.me.billing3.BillingResult;

/**
 * Events of the billing connection: the setup result, purchases found or updated, a purchase
 * restored, acknowledged, failed or canceled.
 */
public interface BillingListener {
    /** Result of connecting the billing client. */
    void onBillingResult(BillingResult billingResult);

    /** A purchase of productId was found and stored. */
    void onPurchaseRestored(String productId);

    /** The purchases of productType as the billing client reports them now. */
    void onPurchasesUpdated(String productType, List purchases);

    /**
     * Receives the billing library's own Purchase object, not only a product id as the restore and
     * cancel callbacks do.
     */
    void onPurchaseAcknowledged(Purchase purchase);

    /** A purchase flow ended with an error (response code 1 is a user cancel). */
    void onPurchaseFailed(BillingResult billingResult);

    /** A purchase is gone: product is its id, or its type ("inapp" or "subs"). */
    void onPurchaseCanceled(String product);
}

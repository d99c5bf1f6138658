package sms.app.messages.app.message.box.message.me.util2;

import com.android.billingclient.api.Purchase;

import java.util.List;

import sms.app.messages.app.message.box.message.me.billing3.BillingResult;

/**
 * Billing event callbacks. PayWallConfigSetter keeps implementations in static fields until they
 * are replaced.
 */
public interface BillingCallbacks {
    void onBillingResult(BillingResult billingResult);

    void onMessage(String message);

    void onItemsLoaded(String message, List billingResult);

    void onPurchase(Purchase purchase);

    void onPurchaseResult(BillingResult billingResult);

    void onErrorMessage(String message);

}

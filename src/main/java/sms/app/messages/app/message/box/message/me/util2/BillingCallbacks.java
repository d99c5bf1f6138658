/*
 * Callback contract, on top of BillingListener, through which a billing flow reports its outcomes.
 * General results and failures arrive as a BillingResult, restores, cancellations and updates as a
 * message, and an acknowledgement as the Purchase itself.
 */
package sms.app.messages.app.message.box.message.me.util2;

import com.android.billingclient.api.Purchase;

import java.util.List;

import sms.app.messages.app.message.box.message.me.billing3.BillingResult;
import sms.app.messages.app.message.box.message.me.purchase.BillingListener;

public interface BillingCallbacks extends BillingListener {
    void onBillingResult(BillingResult billingResult);

    void onPurchaseRestored(String message);

    void onPurchasesUpdated(String message, List billingResult);

    void onPurchaseAcknowledged(Purchase purchase);

    void onPurchaseFailed(BillingResult billingResult);

    void onPurchaseCanceled(String message);

}

/*
 * Continuation with fields for an activity, billing client, product, plan, offer and purchase
 * source, plus a result and a label. When resumed, it re-enters
 * BillingRepository.launchPurchaseFlow with itself as the last argument.
 */
package sms.app.messages.app.message.box.message.me.billing;

import android.app.Activity;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.ContinuationImpl;
import sms.app.messages.app.message.box.message.me.billing3.BillingClientWrapper;

public final class ActivityContinuation extends ContinuationImpl {
    public Activity activity;
    public BillingClientWrapper billingClient;
    public String offerId;
    public Object result;
    public String planId;
    public final BillingRepository owner;
    public int label;
    public String productId;
    public String purchaseSource;

    public ActivityContinuation(BillingRepository billingRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits; for example,
        // label 1 becomes -2147483647. The seven other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return BillingRepository.launchPurchaseFlow(this.owner, null, null, null, null, null, null, null, this);
    }
}

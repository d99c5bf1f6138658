/*
 * Continuation with fields for a repository and a Purchase, plus a result and a label. When
 * resumed, it calls BillingRepository.handlePurchase with its owner, a null purchase argument and
 * itself.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.android.billingclient.api.Purchase;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public Object result;
    public final BillingRepository owner;
    public int label;
    /**
     * Separate from owner, which is final and set in the constructor; this field is assigned from
     * outside.
     */
    public BillingRepository client;
    public Purchase purchase;

    public PurchaseContinuation(BillingRepository billingRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits and turns on the sign bit.
        this.label |= Integer.MIN_VALUE;
        return BillingRepository.handlePurchase(this.owner, null, this);
    }
}

/*
 * Continuation holding a result and a label. When resumed, it re-enters
 * BillingRepository.loadOffers with its owner, a null argument and itself.
 */
package sms.app.messages.app.message.box.message.me.billing;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.ContinuationImpl;

public final class OfferContinuation extends ContinuationImpl {
    public Object result;
    public final BillingRepository owner;
    public int label;

    public OfferContinuation(BillingRepository billingRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label; for example, 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return BillingRepository.loadOffers(this.owner, null, this);
    }
}

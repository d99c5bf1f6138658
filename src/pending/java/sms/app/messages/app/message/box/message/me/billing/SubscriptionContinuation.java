/*
 * Continuation with fields for a context and a callback, plus a result and a label. When resumed,
 * it re-enters BillingRepository.checkSubscription with its owner, two nulls and itself.
 */
package sms.app.messages.app.message.box.message.me.billing;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.ContinuationImpl;

public final class SubscriptionContinuation extends ContinuationImpl {
    public Context context;
    public Function0 callback;
    public Object result;
    public final BillingRepository owner;
    public int label;

    public SubscriptionContinuation(BillingRepository billingRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // label has its sign bit set just before this call; for example, 0 becomes -2147483648.
        return BillingRepository.checkSubscription(this.owner, null, null, this);
    }
}

/*
 * Continuation with fields for a context, client, plan, product and callback, plus a result and a
 * label. When resumed, it re-enters the owner's startBillingFlow with itself as the final
 * argument.
 */
package sms.app.messages.app.message.box.message.me.billing;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing3.BillingClientWrapper;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.ContinuationImpl;

public final class BillingFlowContinuation extends ContinuationImpl {
    public Context context;
    public BillingClientWrapper billingResult;
    public String planId;
    public String productId;
    public Function0 callback;
    public Object result;

    public int label;
    public final BillingRepository owner;

    public BillingFlowContinuation(BillingRepository billingRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label and keeps its low bits; for example, 2 becomes -2147483646.
        // Every other argument is passed as null.
        label |= Integer.MIN_VALUE;
        return owner.startBillingFlow(null, null, null, null, null, this);
    }
}

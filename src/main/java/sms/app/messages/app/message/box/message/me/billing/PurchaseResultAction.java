/*
 * A two-stage Function0 that reacts to a billing setup result. An instance built as (context,
 * result) has state 0. When invoked, it hands BillingRepository.queryPurchases a second instance
 * built as (result, context), which has state 1. When that second stage runs, it stores in shared
 * preferences whether setup succeeded and updates BillingRepository's connection state. It then
 * forwards the result to PayWallConfigSetter's purchase listener, if one is set.
 */
package sms.app.messages.app.message.box.message.me.billing;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.intrinsics.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing3.BillingResult;
import sms.app.messages.app.message.box.message.me.util2.BillingCallbacks;
import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;
import sms.app.messages.app.message.box.message.me.util2.PrefKeys;

public final class PurchaseResultAction implements Function0 {
    /**
     * Set only by which constructor is used: 0 for (Context, BillingResult) and 1 for
     * (BillingResult, Context). The argument order alone picks the stage.
     */
    public final int state;
    public final Context appContext;
    public final BillingResult billingResult;

    public PurchaseResultAction(Context context, BillingResult billingResult) {
        this.state = 0;
        this.appContext = context;
        this.billingResult = billingResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.state) {
            case 0:
                BillingResult billingResult = this.billingResult;
                Context context = this.appContext;
                Intrinsics.OooO0oo(context, "$context");
                Intrinsics.OooO0oo(billingResult, "$billingResult");
                BillingRepository repository = BillingRepository.companion;
                // The swapped argument order is what selects the state-1 constructor for the
                // follow-up action.
                BillingRepository.queryPurchases(context, new PurchaseResultAction(billingResult, context));
                return Unit.INSTANCE;
            default:
                Context context2 = this.appContext;
                BillingResult billingResult2 = this.billingResult;
                Intrinsics.OooO0oo(billingResult2, "$billingResult");
                Intrinsics.OooO0oo(context2, "$context");
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences.Editor edit = context2.getSharedPreferences(PrefKeys.getPicturePrefs(), 0).edit();
                String inAppSubscriptionSetupFailed = PrefKeys.getInAppSubscriptionSetupFailed();
                // Response code 0 clears the failure flag, and any other code, such as 3, sets it
                // to true. apply saves the change without blocking.
                if (billingResult2.getResponseCode() == 0) {
                    edit.putBoolean(inAppSubscriptionSetupFailed, false);
                    edit.apply();
                } else {
                    edit.putBoolean(inAppSubscriptionSetupFailed, true);
                    edit.apply();
                }
                // Runs after the flag is recorded, whatever the response code.
                BillingRepository.updateConnectionState();
                BillingCallbacks purchaseListener = PayWallConfigSetter.getPurchaseListener();
                if (purchaseListener != null) {
                    purchaseListener.onBillingResult(billingResult2);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used only from the state-0 branch to build the second stage.
     */
    public PurchaseResultAction(BillingResult billingResult, Context context) {
        this.state = 1;
        this.billingResult = billingResult;
        this.appContext = context;
    }
}

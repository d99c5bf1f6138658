/*
 * Checks whether billing is available with a single connection attempt. The result goes to
 * onResult as a Boolean, and the client connection is ended after either callback, so the client
 * is only used for this check. A response code of 0 gives TRUE. Any other code logs
 * "paywall_bnotsup_t" or "paywall_bnotsup_f", depending on isPaywall, and gives FALSE. A
 * disconnect gives FALSE without logging.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.billing.BillingClient;
import sms.app.messages.app.message.box.message.me.billing.BillingClientImpl;
import sms.app.messages.app.message.box.message.me.billing.BillingClientStateListener;
import sms.app.messages.app.message.box.message.me.billing.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.backup.SubscriptionLauncher;

public final class BillingSetupCallback implements BillingClientStateListener {
    public final Function1 onResult;
    public final BillingClient onComplete;
    /**
     * Only chooses the suffix of the logged event name when setup fails.
     */
    public final boolean isPaywall;

    public BillingSetupCallback(SubscriptionLauncher resultCallback, BillingClientImpl completeCallback, boolean isPaywall) {
        this.onResult = resultCallback;
        this.onComplete = completeCallback;
        this.isPaywall = isPaywall;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            this.onResult.invoke(Boolean.TRUE);
        } else {
            StringBuilder sb = new StringBuilder("paywall_bnotsup_");
            sb.append(this.isPaywall ? "t" : "f");
            Analytics.logEvent(null, sb.toString());
            this.onResult.invoke(Boolean.FALSE);
        }
        // The connection ends after the result is reported, whatever the response was.
        this.onComplete.endConnection();
    }

    @Override
    public final void onBillingServiceDisconnected() {
        this.onResult.invoke(Boolean.FALSE);
        this.onComplete.endConnection();
    }
}

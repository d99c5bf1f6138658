/*
 * Listens for billing-client connection events. When setup finishes with response code 0 or 3, it
 * launches a ConnectContinuation on the IO dispatcher, carrying a state-0 PurchaseResultAction.
 * Other codes are only logged. A disconnect just updates BillingRepository's connection state.
 */
package sms.app.messages.app.message.box.message.me.billing;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing3.BillingResult;
import sms.app.messages.app.message.box.message.me.billingapi.BillingClientStateListener;
import sms.app.messages.app.message.box.message.me.scope.DispatcherProvider;
import sms.app.messages.app.message.box.message.me.dispatcher.IoDispatcher;
import sms.app.messages.app.message.box.message.me.scope.AdConfig;

public final class BillingSetupListener implements BillingClientStateListener {
    public final Context context;

    public BillingSetupListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Context context;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingRepository repository = BillingRepository.companion;
        // Logs every result before the code check, so failures are recorded too.
        BillingRepository.logResult(billingResult, "onBillingSetupFinished: ");
        // Only codes 0 and 3 get past this check. For example, code 6 returns here after logging,
        // so no preference flag is written for it.
        if (billingResult.getResponseCode() != 0) {
            if (billingResult.getResponseCode() != 3) {
                return;
            }
        }
        // The assignment inside the argument also sets the local context, which the check and the
        // launch below then use.
        PurchaseResultAction purchaseResultAction = new PurchaseResultAction(context = this.context, billingResult);
        Intrinsics.checkNotNullParameter(context, "context");
        int id = AdConfig.ID;
        CoroutineLauncher.launch(DispatcherProvider.create(IoDispatcher.INSTANCE), null, new ConnectContinuation(context, purchaseResultAction, null), 3);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingRepository.updateConnectionState();
    }
}

/*
 * Reacts to a plan's countdown in the purchase list. Ticks are only logged; when the timer
 * finishes, the plan is dropped from the paywall activity's plan list and the list adapter is
 * refreshed. The activity is reached through the adapter's click callback, which must be a
 * PayWallBillingListener or the cast in onFinish fails.
 */
package sms.app.messages.app.message.box.message.me.subscription;

import android.util.Log;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import sms.app.messages.app.message.box.message.me.countdown.CountdownListener;
import sms.app.messages.app.message.box.message.me.paywall.PayWallBillingListener;

public final class CountdownTickListener implements CountdownListener {
    public final PurchaseAdapter callbacks;
    public final ProductInfo     plan;

    public CountdownTickListener(PurchaseAdapter purchaseAdapter, int i, ProductInfo productInfo) {
        this.callbacks = purchaseAdapter;
        this.plan = productInfo;
    }

    @Override
    public final void onFinish() {
        PayWallBillingListener payWallBillingListener = (PayWallBillingListener) this.callbacks.getOnClick();
        ProductInfo            product                = this.plan;

        PayWallActivity payWallActivity = payWallBillingListener.activity;

        // Removal uses ProductInfo equality. If the plan is no longer in the list, remove changes
        // nothing and the adapter is still reloaded.
        PayWallActivity.getPlanList(payWallActivity).remove(product);
        PurchaseAdapter purchaseAdapter = PayWallActivity.getPurchaseAdapter(payWallActivity);
        if (purchaseAdapter != null) {

            purchaseAdapter.setListData(PayWallActivity.getPlanList(payWallActivity));
        }
        // The adapter is fetched again and both lookups are null-checked, so a null adapter skips
        // the reload and the notify but the plan stays removed.
        androidx.recyclerview.widget.RecyclerView.Adapter<?> recyclerView = PayWallActivity.getPurchaseAdapter(payWallActivity);

        if (recyclerView != null) {
            recyclerView.notifyDataSetChanged();
        }

        Log.i("PurchaseAdapter", "CountDownTextview: =>> onFinish");
    }

    @Override
    public final void onTick(long j) {
        Log.i("PurchaseAdapter", "CountDownTextview: =>> onTick -> " + j);
    }
}

/*
 * Packs a plan-click callback into a Kotlin Function1 that receives the clicked View and forwards
 * it, together with the stored plan, to one of two adapters. The constructor used sets kind, which
 * picks the target. Kind 0 calls PurchaseAdapter2.onPlanClicked with the stored position; any
 * other kind calls PurchaseAdapter.handleItemClick without it.
 */
package sms.app.messages.app.message.box.message.me.subscription;

import android.view.View;

import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import kotlin.jvm.functions.Function1;

public final class PlanClickHandler implements Function1 {
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter target;

    public final int position;
    public final ProductInfo product;

    @Override
    public final Object invoke(Object obj) {

        ProductInfo productInfo = this.product;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.target;
        // The casts here depend on kind matching the adapter type given to the constructor, and on
        // the argument being a View.
        switch (this.kind) {
            case 0:
                PurchaseAdapter2 purchaseAdapter2 = (PurchaseAdapter2) adapter;
                ProductInfo       productInfo2    = productInfo;
                return PurchaseAdapter2.onPlanClicked(purchaseAdapter2, productInfo2, this.position, (View) obj);
            default:
                return PurchaseAdapter.handleItemClick((PurchaseAdapter) adapter, productInfo, (View) obj);
        }
    }

    public PlanClickHandler(PurchaseAdapter purchaseAdapter, int i, ProductInfo productInfo) {
        this.kind = 1;
        this.target = purchaseAdapter;

        this.position = i;
        this.product = productInfo;

    }

    public PlanClickHandler(PurchaseAdapter2 purchaseAdapter2, ProductInfo productInfo, int i) {
        kind = 0;
        target = purchaseAdapter2;
        product = productInfo;
        position = i;
    }
}

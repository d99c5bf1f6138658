/*
 * Holds two plan arrays for the whole process in static fields, with plain getters and setters and
 * no synchronization. Each getter returns null until its setter has run.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.google.gson.annotations.SerializedName;
import com.selrabex.common.utilities.subscription.purchase.PurchasePlan;
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan;

public abstract class OfferPlans {

    /**
     * "subscription_offer" and "special_offer" are the JSON names Gson associates with these
     * arrays.
     */
    @SerializedName("subscription_offer")
    private static PurchasePlan[] purchasePlan;

    @SerializedName("special_offer")
    private static SpecialPlan[] specialPlan;

    public static final void setSpecialPlan(SpecialPlan[] specialPlan1) {
        specialPlan = specialPlan1;
    }

    public static final PurchasePlan[] getPurchasePlan() {
        return purchasePlan;
    }

    public static final SpecialPlan[] getSpecialPlan() {
        return specialPlan;
    }

    public static final void setPurchasePlan(PurchasePlan[] purchasePlan1) {
        purchasePlan = purchasePlan1;
    }
}

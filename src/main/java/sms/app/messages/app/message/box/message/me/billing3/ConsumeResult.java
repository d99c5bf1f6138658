/*
 * Pairs a billing outcome with an optional purchase token as an immutable value whose equality,
 * hash and text form are built from both fields.
 */
package sms.app.messages.app.message.box.message.me.billing3;

import com.facebook.login.OooOOOO;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumeResult {

    private final BillingResult billingResult;
    private final String purchaseToken;

    /**
     * A null billingResult fails the Kotlin null check, but purchaseToken may be null.
     */
    public ConsumeResult(BillingResult billingResult, String purchaseToken) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsumeResult)) {
            return false;
        }
        ConsumeResult consumeResult = (ConsumeResult) other;
        // BillingResult does not override equals, so this compares by identity: two results match
        // only when they share one BillingResult instance and have equal tokens.
        if (!Intrinsics.areEqual(this.billingResult, consumeResult.billingResult)) {
            return false;
        }
        if (Intrinsics.areEqual(this.purchaseToken, consumeResult.purchaseToken)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.billingResult.hashCode();

        String str = this.purchaseToken;
        // A null token hashes as 0, so the result is 31 times the billing hash; a billing hash of
        // 2 gives 62.
        int hashCode2 = str == null ? 0 : str.hashCode();

        return (hashCode * 31) + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConsumeResult(billingResult=");
        sb.append(this.billingResult);
        sb.append(", purchaseToken=");
        return OooOOOO.OooO0oo(sb, this.purchaseToken, ")");
    }
}

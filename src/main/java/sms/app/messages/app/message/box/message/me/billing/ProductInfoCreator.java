/*
 * Parcelable.Creator that rebuilds ProductInfo objects through ProductInfo's Parcel constructor
 * and allocates typed arrays of them.
 */
package sms.app.messages.app.message.box.message.me.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ProductInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ProductInfo(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of i null slots, typed as ProductInfo[] so callers can cast it.
        return new ProductInfo[i];
    }
}

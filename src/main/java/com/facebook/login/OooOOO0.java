/*
 * The Parcelable framework calls this creator. createFromParcel rebuilds a result through the
 * result's Parcel constructor, and newArray returns an empty typed array of the asked size.
 */
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** Parcelable.Creator that restores {@link LoginClient.Result} instances from a Parcel. */
public final class OooOOO0 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel source) {
        // Throws at once on a null Parcel, so the Result constructor never receives one.
        Intrinsics.checkNotNullParameter(source, "source");
        return new LoginClient.Result(source);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new LoginClient.Result[size];
    }
}

/*
 * The Parcelable framework calls this creator. createFromParcel rebuilds a request through the
 * request's Parcel constructor, and newArray returns an empty typed array of the asked size.
 */
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** Parcelable.Creator that restores {@link LoginClient.Request} instances from a Parcel. */
public final class OooOO0 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel source) {
        // Throws at once if the framework passes a null Parcel, before any read.
        Intrinsics.checkNotNullParameter(source, "source");
        return new LoginClient.Request(source);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new LoginClient.Request[size];
    }
}

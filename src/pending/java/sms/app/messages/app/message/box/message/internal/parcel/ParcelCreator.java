/*
 * Rebuilds objects of many library Parcelable types from a Parcel, and makes arrays for them,
 * through one Parcelable.Creator whose integer type picks the target class. Each instance is fixed
 * to one type when constructed, so a given creator returns the same class from createFromParcel
 * and arrays of that class from newArray. Most cases pass the whole Parcel to the target class's
 * own Parcel constructor, which owns the byte layout. A few cases read the fields here instead,
 * and then their read order must match the order the writer used.
 */
package sms.app.messages.app.message.box.message.internal.parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.Profile;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.WebViewLoginMethodHandler;
import com.google.android.exoplayer2.container.CreationTime;
import com.google.android.exoplayer2.container.Mp4LocationData;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;

import kotlin.jvm.internal.Intrinsics;

/**
 * One creator serving many Parcelable types chosen by type. createFromParcel and newArray must use
 * the same case numbers, and any value outside 0 to 28 falls through to PictureFrame.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * The field is final, so a creator cannot change type between reading elements and allocating
     * the array that holds them.
     */
    public final int type;

    /**
     * type is fixed here and picks the branch in both methods.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reads one object starting at the Parcel's current position, and each read moves the position
     * forward past what it consumed. The result is typed Object, so callers cast it to the class
     * that type selects.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // This is the delegating pattern: the constructor reads its own fields, and
                // nothing here depends on their layout.
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The framework MediaDescription is read first, then converted to the compat type.
                return MediaDescriptionCompat.Wja3o2vx62(MediaDescription.CREATOR.createFromParcel(parcel));
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads the rating style as an int, then the float value; the writer must use this
                // order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new ResultReceiver(parcel);
            case 5:
                // checkNotNullParameter throws at once when parcel is null, before any bytes are
                // read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The result code is read first. For example, a parcel holding -1, then 1, then an
                // Intent gives ActivityResult(-1, intent), while -1 followed by 0 gives
                // ActivityResult(-1, null) and reads nothing more.
                int readInt = parcel.readInt();
                // Wire layout: result code, then a presence int where 0 means no Intent follows;
                // any other value means an Intent is read next.
                return new ActivityResult(readInt, parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender is required and checkNotNull throws if it is absent; the
                // following Intent may be null, and two ints follow it.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcelable);
                // Java evaluates arguments left to right. So the Intent is read before the two
                // ints, and the first int written becomes the third constructor argument and the
                // second int the fourth.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 7:
                return new ParcelImpl(parcel);
            case 8:
                // Cases 8 to 22 follow this pattern of a null check on the parcel followed by the
                // class's Parcel constructor. Case 12 differs because it reads its fields inline,
                // and case 15 differs because it skips the check.
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AccessToken(parcel);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationToken(parcel);
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenClaims(parcel);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenHeader(parcel);
            case 12:
                // Arguments are evaluated left to right, so the three ints are taken in the order
                // they were written and then the four strings, in the constructor's parameter
                // order.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Only three ints and four strings cross the parcel; every remaining field is
                // rebuilt as null or false.
                return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, null, null, null, false);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new GraphRequest$ParcelableResourceWithMimeType<>(parcel);
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new Profile(parcel);
            case 15:
                // Unlike the cases on either side, this one calls the constructor without the
                // Kotlin null check, so a null parcel reaches the constructor itself.
                return new WrappedParcelable(parcel);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new CustomTabLoginMethodHandler(parcel);
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new DeviceAuthMethodHandler(parcel);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new GetTokenLoginMethodHandler(parcel);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new InstagramAppLoginMethodHandler(parcel);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new KatanaProxyLoginMethodHandler(parcel);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new LoginClient(parcel);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new WebViewLoginMethodHandler(parcel);
            case 23:
                // Cases 23 to 26, case 28 and the default hand the parcel straight to the
                // constructor with no null check. Only case 27 in this range reads its fields
                // inline.
                return new CreationTime(parcel);
            case 24:
                return new Mp4LocationData(parcel);
            case 25:
                return new DrmInitData(parcel);
            case 26:
                return new Metadata(parcel);
            case 27:
                // The string comes before the int in the parcel even though the constructor takes
                // the int first; the reads must keep this order.
                String url = parcel.readString();
                // fails on a missing string
                url.getClass();
                // For example, a parcel holding a string followed by 7 yields AppInfoTable(7, that
                // string).
                return new AppInfoTable(parcel.readInt(), url);
            case 28:
                return new EventMessage(parcel);
            // Covers case 29 and every other unmatched type.
            default:
                return new PictureFrame(parcel);
        }
    }

    /**
     * Allocates an array of length i whose element class matches what createFromParcel returns, so
     * the framework can store the objects it reads. Every slot starts as null. A negative i throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array element types must stay in step with the cases in createFromParcel.
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new ResultReceiver[i];
            case 5:
                return new ActivityResult[i];
            case 6:
                return new IntentSenderRequest[i];
            case 7:
                return new ParcelImpl[i];
            case 8:
                return new AccessToken[i];
            case 9:
                return new AuthenticationToken[i];
            case 10:
                return new AuthenticationTokenClaims[i];
            case 11:
                return new AuthenticationTokenHeader[i];
            case 12:
                return new FacebookRequestError[i];
            case 13:
                // The array is created from the raw type because Java does not allow creating
                // arrays of a parameterised type. The diamond used in createFromParcel has no
                // array form.
                return new GraphRequest$ParcelableResourceWithMimeType[i];
            case 14:
                return new Profile[i];
            case 15:
                return new WrappedParcelable[i];
            case 16:
                return new CustomTabLoginMethodHandler[i];
            case 17:
                return new DeviceAuthMethodHandler[i];
            case 18:
                return new GetTokenLoginMethodHandler[i];
            case 19:
                return new InstagramAppLoginMethodHandler[i];
            case 20:
                return new KatanaProxyLoginMethodHandler[i];
            case 21:
                return new LoginClient[i];
            case 22:
                return new WebViewLoginMethodHandler[i];
            case 23:
                return new CreationTime[i];
            case 24:
                return new Mp4LocationData[i];
            case 25:
                return new DrmInitData[i];
            case 26:
                return new Metadata[i];
            case 27:
                return new AppInfoTable[i];
            case 28:
                return new EventMessage[i];
            default:
                // This mirrors the default in createFromParcel, so an out-of-range type gives
                // PictureFrame in both methods and the element and array types stay matched.
                return new PictureFrame[i];
        }
    }
}

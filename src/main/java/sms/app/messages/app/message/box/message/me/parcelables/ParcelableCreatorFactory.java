/*
 * One Creator class serves several parcelable types, picked by the kind given at construction;
 * only kind 25 is handled.
 */
package sms.app.messages.app.message.box.message.me.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/** Parcelable creators chosen by kind; 25 restores an EmojiIcon. */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    private final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any other kind throws IllegalStateException, so the Creator must be built with 25 to
        // restore an EmojiIcon.
        switch (this.kind) {
            case 25:
                return new EmojiIcon(parcel);
            default:
                throw new IllegalStateException("no creator for kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must agree with createFromParcel: newArray(3) for kind 25 gives an EmojiIcon array of
        // three nulls.
        switch (this.kind) {
            case 25:
                return new EmojiIcon[size];
            default:
                throw new IllegalStateException("no creator for kind " + this.kind);
        }
    }
}

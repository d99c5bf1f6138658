/*
 * Value object holding one emoji string, built from a single char, one code point or a pair of
 * code points, and passed between Android components as a Parcelable. Equality and hashing use
 * only the emoji string, so the icon and value fields never affect identity and are only carried
 * through the parcel. The parcel constructor must read int, int, string in the same order
 * writeToParcel writes them.
 */
package sms.app.messages.app.message.box.message.emojimodule.emoji;

import android.os.Parcel;
import android.os.Parcelable;

import sms.app.messages.app.message.box.message.me.parcelables.ParcelableCreatorFactory;

public class EmojiIcon implements Parcelable {
    public static final Parcelable.Creator<EmojiIcon> CREATOR = new ParcelableCreatorFactory(25);
    private int icon;
    private char value;
    private String emoji;

    public static EmojiIcon fromCodePoints(int i, int i2) {
        EmojiIcon emojiIcon = new EmojiIcon();
        // Each half is trimmed before joining, so leading or trailing whitespace characters from
        // either code point are dropped from the combined string.
        emojiIcon.emoji = codePointToString(i).trim() + codePointToString(i2).trim();
        return emojiIcon;
    }

    public static EmojiIcon fromCodePoint(int i) {
        EmojiIcon emojiIcon = new EmojiIcon();
        emojiIcon.emoji = codePointToString(i);
        return emojiIcon;
    }

    public static EmojiIcon fromChar(char c) {
        EmojiIcon emojiIcon = new EmojiIcon();
        emojiIcon.emoji = Character.toString(c);
        return emojiIcon;
    }

    public static String codePointToString(int i) {
        // Code points in the Basic Multilingual Plane fit in one char; supplementary ones such as
        // 0x1F600 become a two-char surrogate pair through toChars.
        if (Character.charCount(i) == 1) {
            return String.valueOf((char) i);
        }
        return new String(Character.toChars(i));
    }

    public EmojiIcon() {
    }

    public EmojiIcon(String str) {
        this.emoji = str;
    }

    public EmojiIcon(Parcel parcel) {
        this.icon = parcel.readInt();
        // The char was written as an int, so it is narrowed back to char here.
        this.value = (char) parcel.readInt();
        this.emoji = parcel.readString();
    }

    public final String getEmoji() {
        return this.emoji;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof EmojiIcon) {
            // Expects emoji to be set; an instance from the no-argument constructor holds a null
            // emoji until one is assigned.
            return this.emoji.equals(((EmojiIcon) obj).emoji);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.emoji.hashCode();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.icon);
        parcel.writeInt(this.value);
        parcel.writeString(this.emoji);
    }
}

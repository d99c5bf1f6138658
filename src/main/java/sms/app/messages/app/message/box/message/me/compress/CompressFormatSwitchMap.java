/*
 * Maps each Bitmap.CompressFormat ordinal to a case number: PNG becomes 1, WEBP becomes 2, and
 * every other format stays 0.
 */
package sms.app.messages.app.message.box.message.me.compress;

import android.graphics.Bitmap;

// Ordinal lookup used by switches over Bitmap.CompressFormat.
public abstract class CompressFormatSwitchMap {

    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        // The array is sized from values().length, so every ordinal is a valid index.
        int[] iArr = new int[Bitmap.CompressFormat.values().length];
        try {
            iArr[Bitmap.CompressFormat.PNG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Bitmap.CompressFormat.WEBP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Bitmap$CompressFormat = iArr;
    }

}

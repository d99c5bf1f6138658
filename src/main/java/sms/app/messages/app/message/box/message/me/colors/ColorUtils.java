/*
 * Resolves a colour resource id to an ARGB int through ContextCompat, which uses the context's
 * theme on API 23 and later.
 */
package sms.app.messages.app.message.box.message.me.colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour lookup that works on every API level (ContextCompat). */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}

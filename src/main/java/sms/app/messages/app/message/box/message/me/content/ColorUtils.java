/*
 * Static wrappers over ContextCompat that resolve colour and drawable resources against the given
 * context. On platforms that support themed lookups, that context's theme applies.
 */
package sms.app.messages.app.message.box.message.me.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Theme-aware colour and drawable lookups.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}

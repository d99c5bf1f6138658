/*
 * Resolves the app's text typeface through ResourcesCompat, so callers always get a usable
 * Typeface. A null result and a RuntimeException from loading, such as
 * Resources.NotFoundException, both fall back to Typeface.DEFAULT.
 */
package sms.app.messages.app.message.box.message.me.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import sms.app.messages.app.message.box.message.me.R;

/**
 * The app's text font.
 */
public final class AppFonts {
    private AppFonts() {
    }

    /** The bundled Inter font, or the default typeface when it cannot be loaded. */
    public static Typeface getTypeface(Context context) {
        try {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.font_inter_regular);
            return typeface != null ? typeface : Typeface.DEFAULT;
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}

/*
 * Static pass-through to DrawableCompat.setTint, which applies the colour to the drawable object
 * it is given.
 */
package sms.app.messages.app.message.box.message.me.drawable;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable tint helpers.
 */
public final class DrawableTints {
    private DrawableTints() {
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}

/*
 * Applies a color tint through DrawableCompat so it behaves the same on every API level; callers
 * must draw the drawable that is returned.
 */
package sms.app.messages.app.message.box.message.me.graphics

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tinting of drawables shared between views: the drawable is mutated first so the tint stays on
 * this instance.
 */
object DrawableUtils {

    @JvmStatic
    fun applyTint(drawable: Drawable?, color: Int): Drawable? {
        // A null drawable in gives null out.
        if (drawable == null) return null
        // Without mutate the tint would go into the constant state shared with other drawables
        // from the same resource and recolor them too. The wrapped result must be used in place of
        // the argument.
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }
}

/*
 * Thin static wrapper over ResourcesCompat.getFont. A failed load gives null, while an id that is
 * not a font resource throws Resources.NotFoundException, which is not caught here.
 */
package sms.app.messages.app.message.box.message.me.fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a bundled font resource; null when the font cannot be loaded.
 */
object FontLoader {
    @JvmStatic
    fun loadFont(fontResId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontResId)
}

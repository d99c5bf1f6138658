/*
 * Text view whose typeface is set once at construction from appTypeface, a function the feedback
 * edit text also uses. appTypeface returns Typeface.DEFAULT in four cases: the FontPreference
 * check on the system font key holds, no font resource of that name exists in the app package,
 * loading the font throws, or loading gives null. Otherwise it returns the loaded font. The style
 * from the layout is kept, falling back to NORMAL when no typeface was set.
 */
package com.selrabex.common.utilities.feedback.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import sms.app.messages.app.message.box.message.me.feedbackconfig.FeedbackFlags
import sms.app.messages.app.message.box.message.me.preference.FontPreference

/**
 * TextView of the feedback screens that uses the app font: the system default when the user chose
 * the system font, otherwise the bundled `lib_feedback_font` when present.
 */
open class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            setTypeface(getCustomFont(), typeface?.style ?: Typeface.NORMAL)
        }
    }

    fun getCustomFont(): Typeface = appTypeface(context)

    companion object {
        @JvmStatic
        fun appTypeface(context: Context): Typeface {
            if (FontPreference.isBackupEnabled(FeedbackFlags.getSystemFontKey())) {
                return Typeface.DEFAULT
            }
            // Looked up by name at run time, so an app without this resource gets 0 here and the
            // default font below.
            val fontId = context.resources.getIdentifier("lib_feedback_font", "font", context.packageName)
            if (fontId != 0) {
                try {
                    return androidx.core.content.res.ResourcesCompat.getFont(context, fontId) ?: Typeface.DEFAULT
                } catch (e: RuntimeException) {
                    return Typeface.DEFAULT
                }
            }
            return Typeface.DEFAULT
        }
    }
}

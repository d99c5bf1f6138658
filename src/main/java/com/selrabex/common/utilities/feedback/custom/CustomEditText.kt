/*
 * Edit text whose typeface is set once at construction from CustomTextView.appTypeface, keeping
 * the style from the layout. @JvmOverloads generates the usual view constructors.
 */
package com.selrabex.common.utilities.feedback.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText of the feedback screens using the same font as [CustomTextView].
 */
open class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // Skipped in the layout editor, so the preview shows the default font.
        if (!isInEditMode) {
            setTypeface(CustomTextView.appTypeface(context), typeface?.style ?: Typeface.NORMAL)
        }
    }
}

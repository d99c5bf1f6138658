package com.selrabex.common.utilities.subscription.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import sms.app.messages.app.message.box.message.me.fonts.FontLoader
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.preferences2.FontKeys
import sms.app.messages.app.message.box.message.me.preferences2.SubscriptionPreferences

open class CustomTextView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet) {
    private var preference: SubscriptionPreferences = SubscriptionPreferences(context)
    private var collapseEnabled: Boolean = false

    init {
        // Runs before getAppTypeface, which reads SubscriptionPreferences.preference.
        preference.initPreferences()

        try {
            // Skipped in the layout editor preview.
            if (!isInEditMode)
                // Keeps the current style, such as bold, and falls back to 0 (normal) when no
                // typeface is set yet.
                setTypeface(getAppTypeface(), typeface?.style ?: 0)
        } catch (e: Exception) {
            e.message
        }
    }

    fun getAppTypeface(): Typeface {
        val systemFontKey = FontKeys.getSystemFontKey()
        // A failed read counts as "not system font", so the app font is used.
        val isSystemFont = try { SubscriptionPreferences.sharedPreferences.getBoolean(systemFontKey, false) } catch (ex: Exception) { false }
        // If loadFont returns null, the !! throws; during construction the init block catches it.
        return (if (isSystemFont) null else FontLoader.loadFont(R.font.roboto_regular, context)!!) ?: Typeface.DEFAULT
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Without collapseEnabled this is a plain layout pass.
        if (!collapseEnabled)
            return

        layout?.let {layout ->
            // number of lines currently laid out
            val no_of_lines = if(layout.lineCount > 0) layout.lineCount else null

            // check how many lines we have
            if(no_of_lines != null){

                // number of characters hidden by the ellipsis on the last line
                val no_of_char_fitting_in_1 = layout.getEllipsisCount(layout.lineCount -1)?.let { noOfCharFittingInLast -> if(noOfCharFittingInLast > 0) noOfCharFittingInLast else null }

                // Only runs when the last line is ellipsized.
                if(no_of_char_fitting_in_1 != null){

                    // text that stays visible
                    val complete_row = text.dropLast(no_of_char_fitting_in_1)

                    // position of the first "," within the visible text
                    val no_of_comma = complete_row.indexOf(',', startIndex = 0, ignoreCase = false).let { indexOfFirstComma -> if(indexOfFirstComma >= 0) indexOfFirstComma else null }

                    if(no_of_comma != null){
                        // text from the first comma onwards
                        val last_row = text.drop(no_of_comma)

                        // count the commas, i.e. the elements after the first one
                        var multiple = 0
                        // This counts every comma after the first one in the full text, visible
                        // ones included.
                        for (char in last_row)
                            if (char == ',') multiple++

                        // keep only the text before the first comma and append the count
                        val remaining_text = text.take(no_of_comma)
                        // For example, "a, b, c, d" with its tail ellipsized has its first comma
                        // at index 1 and three commas from there on, so it becomes "a, +3".
                        // Setting text triggers another layout.
                        text = "$remaining_text, +$multiple"
                    }
                }
            }
        }
    }
}

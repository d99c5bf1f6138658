/*
 * Switch that, once attached to a window, tints its thumb and track with two-state color lists:
 * grey shades when unchecked and the theme color (translucent for the track) when checked. In the
 * layout editor it keeps the default tints.
 */
package sms.app.messages.app.message.box.message.me.widget2

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat

import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R

class MessagesSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!this.isInEditMode) {
            val states = Array<IntArray>(2) { IntArray(1) }
            // Row 0 holds the negated state id, which ColorStateList reads as "state absent", and
            // row 1 holds the positive id. The first matching row wins, so index 0 of each color
            // array is the off color.
            states[0][0] = -16842912
            states[1][0] = 16842912
            val thumbColors =
                intArrayOf(
                    ContextCompat.getColor(context, R.color.switchThumbDisabledLight),
                    ContextCompat.getColor(context, R.color.tools_theme)
                )
            val trackColors =
                intArrayOf(
                    ContextCompat.getColor(context, R.color.switchTrackDisabledLight),
                    ContextCompat.getColor(context, R.color.tools_theme_trans)
                )
            this.thumbTintList = ColorStateList(states, thumbColors)
            this.trackTintList = ColorStateList(states, trackColors)
        }
    }
}

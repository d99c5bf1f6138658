/*
 * Builds a settings row with a title, an optional summary, a tinted radio button and an optional
 * extra widget area, all set from XML attributes. The init block first inflates the layout and
 * tints the button. It then attaches two listeners that share one boolean holder, and last reads
 * the styled attributes. The title and summary setters look up their text views on every
 * assignment, so they only work once the layout has been inflated.
 */
package sms.app.messages.app.message.box.message.me.presenter.contact.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.theme.ExpiryStore
import sms.app.messages.app.message.box.message.me.subscription.TouchHoldListener
import kotlin.jvm.internal.Ref.BooleanRef as RealmCoreUtils
import sms.app.messages.app.message.box.message.me.click2.LongClickHandler
import sms.app.messages.app.message.box.message.me.di.StyleableAttrs

class RadioPreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Set by the title setter, not directly by init; the init block's assignment of title is what
     * first fills it.
     */
    lateinit var titleView: TextView
    lateinit var summaryView: TextView
    var radioButton: AppCompatRadioButton
    var widgetFrame: FrameLayout

    var title: String? = null
        set(title) {
            field = title
            titleView = requireViewById(R.id.numberTitleView)
            if (isInEditMode) {
                titleView.text = title
            } else {
                titleView.text = title
            }
        }

    var summary: String? = null
        set(summary) {
            field = summary
            summaryView = requireViewById(R.id.numberSummaryView)
            if (isInEditMode) {
                val summaryTextView = requireViewById<TextView>(R.id.summaryView)
                summaryTextView.text = summary
                summaryTextView.visibility = if (summary != null && summary.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                summaryView.text = summary
                summaryView.visibility = if (summary != null && summary.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

    init {
        inflate(context, R.layout.radio_preference_view, this)
        setBackgroundResource(ExpiryStore.getSelectableItemBackground(context))
        // Checked is listed first because ColorStateList uses the first spec that matches, so a
        // checked button takes the theme color and any other button takes the second color.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        radioButton = requireViewById(R.id.numberRadioButton)

        val value = TypedValue()
        // The unchecked tint is the theme's tertiary text color when that attribute resolves, and
        // transparent when it does not.
        val colors = intArrayOf(ContextCompat.getColor(context, R.color.color_app_theme),
                context.theme.resolveAttribute(android.R.attr.textColorTertiary, value, true).let {
                    if (it) ExpiryStore.getColorOrDefault(value.resourceId, context) else Color.TRANSPARENT
                })
        radioButton.buttonTintList = ColorStateList(states, colors)

        // A single mutable boolean holder is passed to both listeners, so a value written by one
        // is seen by the other.
        var realmUtils = RealmCoreUtils()
        radioButton.setOnLongClickListener(LongClickHandler(realmUtils, 0))
        radioButton.setOnTouchListener(TouchHoldListener(1, this, realmUtils))

        // The indices are positions in StyleableAttrs.radioPreferenceAttrs: 1 is the title, 0 is
        // the summary and 2 is the widget layout.
        val attrArray = context.obtainStyledAttributes(attrs, StyleableAttrs.radioPreferenceAttrs)
        title = attrArray.getString(1)
        summary = attrArray.getString(0)
        widgetFrame = requireViewById(R.id.numberWidgetFrame)
        // -1 is returned when no layout is given, and in that case the widget frame stays empty.
        val layoutId = attrArray.getResourceId(2, -1)

        if (layoutId != -1) {
            inflate(context, layoutId, widgetFrame)
        }
        // Recycled only after all three values are read, since a TypedArray must not be used after
        // recycle.
        attrArray.recycle()
    }

}

/*
 * Preference-row layout that inflates an icon, title, summary and widget frame, then configures
 * itself from XML attributes read through StyleableAttrs.preferenceAttrs. The init block inflates
 * first, so every property setter can find its child view. Each setter stores the value and pushes
 * it straight to that view. Property defaults do not run setters, so views keep their layout state
 * until init or a caller assigns a value. The pro badge is recomputed by refreshProImage whenever
 * isPro or proImageUrl changes.
 */
package sms.app.messages.app.message.box.message.me.widget2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.bumptech.glide.Glide
import com.facebook.appevents.MessageUtils

import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.theme.ExpiryStore
import sms.app.messages.app.message.box.message.me.ads.AdPreferences
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.di.StyleableAttrs

class SettingsPreferenceView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {
    /**
     * This and messageDeliveredSwitch both drive the same messageSwitch, so whichever is assigned
     * last sets its checked state. The widget layout inflated into widgetFrame must contain that
     * id, or the cast fails.
     */
    var widgetView: Boolean = true
        set(value) {
            field = value
            (this.findViewById<MessagesSwitch>(R.id.messageSwitch) as MessagesSwitch).isChecked = field
        }
    var messageDeliveredSwitch: Boolean = false
        set(value) {
            field = value
            (this.findViewById<MessagesSwitch>(R.id.messageSwitch) as MessagesSwitch).isChecked = field
        }
    var isPro: Boolean = false
        set(value) {
            field = value
            refreshProImage()
        }
    var proImageUrl: String = ""
        set(value) {
            field = value
            refreshProImage()
        }

    // Loads the badge from the URL if one is set, otherwise shows the local pro badge depending on the flags
    fun refreshProImage() {
        val proImage = this.findViewById<ImageView>(R.id.iv_nav_menu_item_pro) as ImageView
        // A non-empty URL takes precedence over the flags and leaves the current visibility
        // untouched. Example: with isPro true, an empty URL, showProWhenAllowed true and the
        // checker allowing, the local pro drawable is shown and made visible.
        if (proImageUrl.isNotEmpty()) {
            Glide.with(context).load(proImageUrl).centerCrop().into(proImage)
        } else if (isPro && AdPreferences.showProWhenAllowed() && AdsPolicyChecker(context).isAllowed()) {
            proImage.visibility = VISIBLE
            proImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pro))
        } else if (isPro && AdPreferences.showProWhenNotAllowed() && !AdsPolicyChecker(context).isAllowed()) {
            proImage.visibility = VISIBLE
            proImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pro))
        } else {
            proImage.visibility = GONE
        }
    }

    var iconColor: Int = 0
        set(value) {
            field = value
            MessageUtils.setImageTint(this.findViewById<ImageView>(R.id.icon) as ImageView, field)
        }
    var colorTitle: Int = 0
        set(value) {
            field = value
            (this.findViewById<TextView>(R.id.titleView) as TextView).setTextColor(field)
        }

    var colorSummery: Int = 0
        set(value) {
            field = value
            (this.findViewById<TextView>(R.id.summaryView) as TextView).setTextColor(field)
        }
    var colorSummeryItalic: Int = 0
        set(value) {
            field = value
            (this.findViewById<TextView>(R.id.summaryViewItalic) as TextView).setTextColor(field)
        }

    var title: String? = null
        set(value) {
            field = value
            if (this.isInEditMode) {
                (this.findViewById<TextView>(R.id.titleView) as TextView).text = field
            } else {
                (this.findViewById<TextView>(R.id.titleView) as TextView).text = field
            }
        }

    var summary: String? = null
        set(value) {
            field = value
            // Both branches set the text and pass whether it is non-empty, together with
            // View.GONE, to setVisibilityFlag.
            if (this.isInEditMode) {
                (this.findViewById<TextView>(R.id.summaryView) as TextView).apply {
                    text = field
                    MessageUtils.setVisibilityFlag(
                        this,
                        field != null && field.isNullOrEmpty().not(),
                        View.GONE
                    )
                }
            } else {
                (this.findViewById<TextView>(R.id.summaryView) as TextView).text = field
                MessageUtils.setVisibilityFlag(
                    this.findViewById<TextView>(R.id.summaryView),
                    field != null && field.isNullOrEmpty().not(),
                    View.GONE
                )
            }
        }

    init {
        // Inflation must come first, because every setter and lookup below needs children that
        // only exist after this call.
        inflate(context, R.layout.settings_preference_view, this)
        setBackgroundResource(ExpiryStore.getSelectableItemBackground(context))
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        this.apply {
            val icon = (this.findViewById<ImageView>(R.id.icon) as ImageView)
            val typedValue = TypedValue()
            // With resolveRefs true, a theme color given as a resource yields its resourceId. A
            // raw color or a missing attribute leaves 0, getColorStateList then throws for id 0,
            // and the catch falls back to black.
            val resolved =
                context.theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
            val colorRes = if (resolved) typedValue.resourceId else 0
            val colorStateList = try {
                ContextCompat.getColorStateList(context, colorRes)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w("MessageAppLog", e.message ?: "Unknown error")
                null
            }

            icon.imageTintList = colorStateList ?: ColorStateList.valueOf(Color.BLACK)
            // The indices below point into StyleableAttrs.preferenceAttrs. This TypedArray is read
            // throughout the block and recycled once, after the last read.
            val theme = context.obtainStyledAttributes(attrs, StyleableAttrs.preferenceAttrs)

            title = theme.getString(7)
            summary = theme.getString(6)
            colorTitle = theme.getInt(
                1,
                ExpiryStore.getDefaultTextColor(context)
            )
            // colorSummery, colorSummeryItalic and iconColor all read index 0, and each falls back
            // to textGray when it is absent.
            colorSummery = theme.getInt(
                0,
                ContextCompat.getColor(context, R.color.textGray)
            )
            colorSummeryItalic = theme.getInt(
                0,
                ContextCompat.getColor(context, R.color.textGray)
            )
            iconColor = theme.getInt(
                0,
                ContextCompat.getColor(context, R.color.textGray)
            )

            val widgetFrame = this.findViewById<FrameLayout>(R.id.widgetFrame) as FrameLayout

            // -1 means no widget attribute was given. The frame then stays empty, and any later
            // switch setter finds no messageSwitch.
            val widgetId = theme.getResourceId(8, -1)
            if (widgetId != -1) {
                inflate(context, widgetId, widgetFrame)
            }
            val iconId = theme.getResourceId(2, -1)
            // The icon is only made visible here, so without an icon attribute it keeps the
            // visibility the layout gives it.
            if (iconId != -1) {
                (this.findViewById<View>(R.id.icon) as View).visibility = View.VISIBLE
                (this.findViewById<ImageView>(R.id.icon) as ImageView).setImageResource(iconId)
            }
            // When the flag at index 5 is set, ic_game_free is placed on the right of the title,
            // spaced by the _5sdp dimension.
            if (theme.getBoolean(5, false)) {
                val textView = this.findViewById<TextView>(R.id.titleView) as TextView
                val compoundPadding =
                    theme.resources.getDimensionPixelSize(R.dimen._5sdp)
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_game_free,
                    0
                )
                textView.compoundDrawablePadding = compoundPadding
            }
            // Recycling returns the array for reuse, so no read from theme may follow this line.
            theme.recycle()
        }
    }
}

/*
 * Text view that styles itself from its injected text styler as soon as it is constructed. It can
 * also switch between its normal line limit and a single ellipsized line, saving the old limit so
 * that expanding restores it.
 */
package sms.app.messages.app.message.box.message.me.common.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import sms.app.messages.app.message.box.message.me.text.TextStyler;
import sms.app.messages.app.message.box.message.me.views.InjectedTextView;

/**
 * The app's text view: takes the app typeface, colour and size style (textColor / textSize
 * attributes) from the text styler, and can collapse its text to one ellipsized line.
 */
public class MessagesTextView extends InjectedTextView {
    public TextStyler textStyler;

    private boolean collapseEnabled;
    /**
     * Line limit read at the moment of collapsing. For example, a view limited to 3 lines stores
     * 3, shows 1, and gets 3 back when expanded.
     */
    private int expandedMaxLines = Integer.MAX_VALUE;

    public MessagesTextView(Context context) {
        // Passes null attributes on, so applyStyle receives no XML attribute set from this
        // constructor.
        this(context, null);
    }

    public MessagesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styler was injected by the base constructor.
        this.textStyler.applyStyle(this, attrs);
    }

    public final boolean getCollapseEnabled() {
        return this.collapseEnabled;
    }

    /** When enabled the text shows on one line, ellipsized at the end; disabling restores it. */
    public final void setCollapseEnabled(boolean enabled) {
        // The early return keeps a second enable from overwriting the saved limit with 1. Without
        // it, the view would stay at one line after expanding.
        if (this.collapseEnabled == enabled) {
            return;
        }
        this.collapseEnabled = enabled;
        if (enabled) {
            this.expandedMaxLines = getMaxLines();
            setMaxLines(1);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setMaxLines(this.expandedMaxLines);
        }
    }
}

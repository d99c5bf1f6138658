/*
 * Settings row that acts as a clickable, focusable container and drives whatever toggle the layout
 * placed inside it. Setting the widget searches the row's children depth-first for the first
 * compound button, then checks or unchecks it.
 */
package sms.app.messages.app.message.box.message.me.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.views.InjectedConstraintLayout;

/**
 * One row of a settings screen; its title, summary and widget are the children the layout puts in
 * it. The view component injects the theme settings.
 */
public final class PreferenceView extends InjectedConstraintLayout {
    /** Theme settings injected by the view component. */
    public AppSettings themeColors;

    public PreferenceView(Context context) {
        this(context, null);
    }

    public PreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made clickable and focusable here so the whole row, not just its widget, takes taps and
        // keyboard focus.
        setClickable(true);
        setFocusable(true);
    }

    /** Sets the row's switch or check box (its first compound button) to the given state. */
    public void setWidget(boolean checked) {
        CompoundButton button = findCompoundButton(this);
        if (button != null) {
            button.setChecked(checked);
        }
    }

    /**
     * Depth-first search in child order, testing each child before its own children. A switch
     * wrapped in a nested layout after the title is still found. When the row holds no compound
     * button this returns null, and setWidget then does nothing.
     */
    private static CompoundButton findCompoundButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                return (CompoundButton) child;
            }
            if (child instanceof ViewGroup) {
                CompoundButton found = findCompoundButton((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

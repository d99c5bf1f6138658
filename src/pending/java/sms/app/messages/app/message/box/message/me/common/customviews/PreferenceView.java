package sms.app.messages.app.message.box.message.me.common.customviews;

import android.content.Context;
import android.util.AttributeSet;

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
        setClickable(true);
        setFocusable(true);
    }
}

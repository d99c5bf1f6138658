/*
 * Gives the app's custom views one place to reach their styleable attribute arrays. Each field is
 * the very array from R, so the documented indices are positions in that array and must follow the
 * order R gives.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Attribute sets that the app's custom views read from their XML.
 */
public final class StyleableAttrs {
    /** SettingsPreferenceView: 0 tint colour, 1 title colour, 2 icon, 5 game badge, 6 summary, 7 title, 8 widget layout. */
    public static final int[] preferenceAttrs = R.styleable.SettingsPreferenceView;

    /** RadioPreferenceView: 0 summary, 1 title, 2 widget layout. */
    public static final int[] radioPreferenceAttrs = R.styleable.RadioPreferenceView;

    /** MessagesTextView: 0 colour style, 1 size style. */
    public static final int[] MESSAGES_TEXT_VIEW = R.styleable.MessagesTextView;

    /** MessagesEditText: 0 colour style, 1 size style. */
    public static final int[] MESSAGES_EDIT_TEXT = R.styleable.MessagesEditText;

    private StyleableAttrs() {
    }
}

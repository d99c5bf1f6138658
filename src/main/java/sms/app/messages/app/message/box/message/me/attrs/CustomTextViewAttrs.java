/*
 * Re-exports one styleable array so every view that reads it uses the same constant; the class
 * cannot be instantiated.
 */
package sms.app.messages.app.message.box.message.me.attrs;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Attribute set that the rate-us and exit dialog text views read from their XML.
 */
public final class CustomTextViewAttrs {
    /** 0 text style. */
    public static final int[] ATTRS = R.styleable.RateUsTextView;

    private CustomTextViewAttrs() {
    }
}

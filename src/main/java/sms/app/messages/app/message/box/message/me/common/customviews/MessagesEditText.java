package sms.app.messages.app.message.box.message.me.common.customviews;

import android.content.Context;
import android.util.AttributeSet;

import sms.app.messages.app.message.box.message.me.text.TextStyler;
import sms.app.messages.app.message.box.message.me.views.InjectedEditText;

/**
 * The app's text field: takes the app typeface, colour and size style from the text styler.
 */
public class MessagesEditText extends InjectedEditText {
    public TextStyler textStyler;

    public MessagesEditText(Context context) {
        this(context, null);
    }

    public MessagesEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styler was injected by the base constructor.
        this.textStyler.applyStyle(this, attrs);
    }
}

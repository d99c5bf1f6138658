/*
 * Chains the one- and two-argument constructors to the three-argument one with the platform text
 * view style. That constructor then applies the app font and size from the attributes.
 */
package sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.customtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import sms.app.messages.app.message.box.message.me.textstyle.CustomTextFontHelper;

/**
 * Text view of the rate-us and exit dialogs: it takes the app typeface and the text size that its
 * text style and the exit dialog's size setting give.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skipped in the layout editor's preview, which then shows the view's default font and
        // size.
        if (!isInEditMode()) {
            CustomTextFontHelper.applyFontAndSize(this, attrs);
        }
    }
}

/*
 * Text view that replaces its typeface with AppFonts.getTypeface right after construction, keeping
 * the style the layout gave. The one-argument constructor passes null attributes to the
 * two-argument one.
 */
package com.selrabex.common.utilities.appredirector.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import sms.app.messages.app.message.box.message.me.font.AppFonts;

/**
 * Text view of the app-redirect dialogs, drawn in the app font with the style set in the layout.
 */
public class AppRedirectorCustomTextView extends AppCompatTextView {
    public AppRedirectorCustomTextView(Context context) {
        this(context, null);
    }

    public AppRedirectorCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getTypeface() can be null before any typeface is set; style 0 then means
        // Typeface.NORMAL.
        setTypeface(AppFonts.getTypeface(context), getTypeface() != null ? getTypeface().getStyle() : 0);
    }
}

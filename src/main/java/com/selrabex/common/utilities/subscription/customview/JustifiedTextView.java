/*
 * Text view that turns on inter-word justification when it is built; the one-argument constructor
 * passes null attributes to the two-argument one, so both routes apply the setting.
 */
package com.selrabex.common.utilities.subscription.customview;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text view that lays out its text justified on both edges where the platform supports it. */
public class JustifiedTextView extends AppCompatTextView {

    public JustifiedTextView(Context context) {
        this(context, null);
    }

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setJustificationMode exists only from API 29, so older devices keep unjustified text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}

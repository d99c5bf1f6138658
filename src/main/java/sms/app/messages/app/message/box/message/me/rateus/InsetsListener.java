/*
 * Window-insets listener that hands each insets change to RateUsFeedbackDialog.applyInsetPadding
 * for the given view. It then returns the insets exactly as received, without consuming them.
 */
package sms.app.messages.app.message.box.message.me.rateus;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import sms.app.messages.app.message.box.message.me.ratingbar.RatingBarListener;

public final class InsetsListener implements OnApplyWindowInsetsListener, RatingBarListener {

    public final RateUsFeedbackDialog owner;

    public InsetsListener(RateUsFeedbackDialog rateUsFeedbackDialog) {
        this.owner = rateUsFeedbackDialog;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        RateUsFeedbackDialog.applyInsetPadding(this.owner, view, insets);
        return insets;
    }
}

package sms.app.messages.app.message.box.message.me.rateus;

import android.view.View;

import sms.app.messages.app.message.box.message.me.Oooo0o.o0O0000O;
import sms.app.messages.app.message.box.message.me.Oooo0o.o0OO00O;
import sms.app.messages.app.message.box.message.me.ratingbar.RatingBarListener;

public final class InsetsListener implements o0OO00O, RatingBarListener {

    public final RateUsFeedbackDialog owner;

    public InsetsListener(RateUsFeedbackDialog rateUsFeedbackDialog) {
        this.owner = rateUsFeedbackDialog;
    }

    @Override
    public final o0O0000O OooOOO0(View view, o0O0000O insets) {
        // Padding is worked out by the dialog. The same insets object is returned as received.
        RateUsFeedbackDialog.applyInsetPadding(this.owner, view, insets);
        return insets;
    }
}

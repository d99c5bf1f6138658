/*
 * Click listener for the rating dialog's buttons. Action code 0 calls onExitClicked, 1 calls
 * updateFeedbackViews, and any other code calls submitRatingWithFeedback on the owning
 * RateUsFeedbackDialog.
 */
package sms.app.messages.app.message.box.message.me.rateus;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;

    public final RateUsFeedbackDialog owner;

    public ButtonClickListener(RateUsFeedbackDialog dialog, int i) {
        this.action = i;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        int actionCode = this.action;
        final RateUsFeedbackDialog dialog = this.owner;
        // The clicked view is ignored, so behaviour depends only on the code set at construction.
        switch (actionCode) {
            case 0:
                RateUsFeedbackDialog.onExitClicked(dialog);
                break;
            case 1:
                RateUsFeedbackDialog.updateFeedbackViews(dialog);
                break;
            default:
                RateUsFeedbackDialog.submitRatingWithFeedback(dialog);
                break;
        }
    }
}

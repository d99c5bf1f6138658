/*
 * Runnable that calls requestLayout on its RatingBar; all three kind branches do the same, so kind
 * does not change behaviour.
 */
package sms.app.messages.app.message.box.message.me.ratingbar;

import com.fuzzproductions.ratingbar.RatingBar;

public final class ViewLayoutRunnable implements Runnable {
    public final int kind;
    public final RatingBar view;


    public ViewLayoutRunnable(RatingBar ratingBar, int i) {
        this.kind = i;
        this.view = ratingBar;
    }

    @Override
    public final void run() {
        // Any kind outside 0 and 1 falls to the default, which also requests layout, so no value
        // is rejected.
        switch (this.kind) {
            case 0:
                this.view.requestLayout();
                return;
            case 1:
                this.view.requestLayout();
                return;
            default:
                this.view.requestLayout();
        }
    }
}

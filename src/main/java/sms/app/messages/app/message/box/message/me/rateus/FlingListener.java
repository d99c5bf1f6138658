/*
 * Fling listener for the rating dialog's list. It caps the vertical fling speed by issuing a new
 * fling on the dialog's RecyclerView, and passes the horizontal velocity through unchanged.
 */
package sms.app.messages.app.message.box.message.me.rateus;

import sms.app.messages.app.message.box.message.me.databinding.RateUsFeedbackBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class FlingListener extends RecyclerView.OnFlingListener {

    public final RateUsFeedbackDialog owner;

    public FlingListener(RateUsFeedbackDialog rateUsFeedbackDialog) {
        this.owner = rateUsFeedbackDialog;
    }

    // Flings faster than 8000 are handled here with the velocity capped at 8000.
    @Override
    public final boolean onFling(int i, int i2) {
        if (Math.abs(i2) > 8000) {
            // Signum keeps the direction: -12000 becomes -8000 and 9000 becomes 8000.
            int i3 = ((int) Math.signum((double) i2)) * 8000;
            RateUsFeedbackBinding binding = RateUsFeedbackDialog.getBinding(this.owner);
            if (binding != null) {
                // The new fling comes back through this listener at exactly 8000, which is not
                // above the limit, so it returns false and RecyclerView flings normally instead of
                // looping.
                binding.recyclerView.fling(i, i3);
                return true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Slower flings are left to RecyclerView's default handling.
            return false;
        }
    }
}

package sms.app.messages.app.message.box.message.me.rateus;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.TimerTask;

import sms.app.messages.app.message.box.message.me.databinding.RateUsFeedbackBinding;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.review.ReviewListAdapter;

/**
 * Timer task that advances the host dialog's review list by one item per tick and wraps back to
 * the first item after the last.
 */
public final class AutoScrollTask extends TimerTask {
    public final LinearLayoutManager layoutManager;
    public final ReviewListAdapter adapter;
    public final RateUsFeedbackDialog host;

    public AutoScrollTask(LinearLayoutManager lm, ReviewListAdapter ad, RateUsFeedbackDialog dialog) {
        this.layoutManager = lm;
        this.adapter = ad;
        this.host = dialog;
    }

    /**
     * Moves the list forward by one item on every tick and returns to the
     * first item once the last item is reached.
     */
    @Override
    public void run() {
        // The list is read and scrolled on the main thread only.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this);
            return;
        }
        // Exceptions are caught and printed so that one failing tick does not crash the main thread.
        try {
            // Position of the last visible item in the RecyclerView.
            int lastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
            // Total number of items in the adapter.
            int itemCount = this.adapter.getItemCount();

            // The last item is not reached yet: move on to the next item.
            if (lastVisibleItemPosition < itemCount - 1) {
                RateUsFeedbackBinding binding = RateUsFeedbackDialog.getBinding(this.host);
                if (binding != null) {
                    this.layoutManager.smoothScrollToPosition(binding.recyclerView, new RecyclerView.State(), lastVisibleItemPosition + 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The last item is reached: go back to the first item.
            else if (this.layoutManager.findLastVisibleItemPosition() == this.adapter.getItemCount() - 1) {
                RateUsFeedbackBinding binding = RateUsFeedbackDialog.getBinding(this.host);
                if (binding != null) {
                    this.layoutManager.smoothScrollToPosition(binding.recyclerView, new RecyclerView.State(), 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

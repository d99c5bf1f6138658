/*
 * Pulses its own alpha with one animator built on first use; startShimmer and stopShimmer may be
 * called repeatedly, and release drops the animator, so a later start builds a new one.
 */
package sms.app.messages.app.message.box.message.me.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Placeholder frame shown in an ad slot while the ad loads: its content pulses (a shimmer) until
 * the ad arrives or the load ends.
 */
public class AdLoaderView extends FrameLayout {
    private ObjectAnimator shimmer;

    public AdLoaderView(Context context) {
        super(context);
    }

    public AdLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmer() {
        setVisibility(View.VISIBLE);
        if (this.shimmer == null) {
            // Alpha runs from 1 to 0.4 in 800 ms and then back in reverse, so one full pulse lasts
            // 1.6 s and repeats until it is cancelled.
            this.shimmer = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f);
            this.shimmer.setDuration(800L);
            this.shimmer.setRepeatMode(ValueAnimator.REVERSE);
            this.shimmer.setRepeatCount(ValueAnimator.INFINITE);
        }
        // Skipping an animator that has already started keeps repeated calls from restarting the
        // pulse mid-cycle.
        if (!this.shimmer.isStarted()) {
            this.shimmer.start();
        }
    }

    public void stopShimmer() {
        if (this.shimmer != null) {
            this.shimmer.cancel();
        }
        // Cancelling leaves alpha wherever the pulse stopped, say 0.7, so it is reset to fully
        // opaque here. Visibility is left unchanged.
        setAlpha(1f);
    }

    public boolean isShimmerStarted() {
        // False before the first start and after release.
        return this.shimmer != null && this.shimmer.isStarted();
    }

    /** Same as {@link #startShimmer()}. */
    public void startLoading() {
        startShimmer();
    }

    /** Same as {@link #stopShimmer()}. */
    public void stopLoading() {
        stopShimmer();
    }

    /** Stops the shimmer for good and drops its animator. */
    public void release() {
        stopShimmer();
        this.shimmer = null;
    }
}

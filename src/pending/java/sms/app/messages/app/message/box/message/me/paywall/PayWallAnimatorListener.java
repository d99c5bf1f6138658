/*
 * Pauses the pay wall's auto-scroll while an animation plays and resumes it afterwards. Starting
 * removes the activity's auto-scroll runnable from its handler, and ending hides the animation
 * view and posts that runnable again. Both steps are skipped once the activity is finishing, or
 * when either the runnable or the handler is missing, so nothing is queued for a closing screen.
 */
package sms.app.messages.app.message.box.message.me.paywall;

import android.animation.Animator;
import android.os.Handler;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import sms.app.messages.app.message.box.message.me.databinding.AnimationBinding;

public final class PayWallAnimatorListener implements Animator.AnimatorListener {
    
    public final PayWallActivity activity;
    
    /**
     * Holds the animation view that is hidden when the animation ends.
     */
    public final AnimationBinding animationBinding;
    
    public PayWallAnimatorListener(PayWallActivity activity, AnimationBinding animationBinding) {
        super();
        this.activity = activity;
        this.animationBinding = animationBinding;
    }
    
    @Override
    public void onAnimationStart(Animator animation) {
        // Cancel the pending runnable while the animation is running
        if (!activity.isFinishing()) {
            Runnable runnable = PayWallActivity.getAutoScrollRunnable(activity);
            if (runnable != null) {
                Handler handler = PayWallActivity.getHandler(activity);
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
            }
        }
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        // The view is hidden even when the activity is finishing; only the reposting is guarded.
        animationBinding.animationView.hide();
        // Post the runnable again once the animation is over
        if (!activity.isFinishing()) {
            Runnable runnable = PayWallActivity.getAutoScrollRunnable(activity);
            if (runnable != null) {
                Handler handler = PayWallActivity.getHandler(activity);
                if (handler != null) {
                    handler.post(runnable);
                }
            }
        }
    }
    
    /**
     * Cancel and repeat do nothing, so a repeating animation keeps auto-scroll paused for its
     * whole run.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }
    
    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

/*
 * Reacts to the end of the call-ending animation on the incoming call popup by announcing that the
 * call is over. It does this twice: as a broadcast sent through the fragment's context, and as an
 * event on the default EventBus. The start, repeat and cancel callbacks only check their argument.
 */
package sms.app.messages.app.message.box.message.me.callui;

import android.animation.Animator;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.QuietHoursSlot;
import kotlin.jvm.internal.Intrinsics;

public final class CallEndAnimatorListener implements Animator.AnimatorListener {
    public final IncomingCallFragment fragment;

    public CallEndAnimatorListener(IncomingCallFragment incomingCallFragment) {
        this.fragment = incomingCallFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // A cancelled Animator still calls onAnimationEnd after onAnimationCancel, so the
        // broadcast and the event go out whether the animation finishes or is cancelled.
        Intent intent = new Intent("CALL_ENDED_ACTION");
        IncomingCallFragment incomingCallFragment = this.fragment;
        IncomingCallFragment.contextOf(incomingCallFragment).sendBroadcast(intent);
        EventBus.getDefault().post(new QuietHoursSlot());
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }
}

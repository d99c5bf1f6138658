/*
 * Touch listener whose behaviour is chosen by kind at construction. Kind 0 forwards every event to
 * SliderViewHolder.onSliderTouch and always consumes it. Any other kind mirrors each event onto a
 * second view and uses a shared boolean flag to decide whether lifting the finger counts as a
 * click.
 */
package sms.app.messages.app.message.box.message.me.subscription;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Ref;

public final class TouchHoldListener implements View.OnTouchListener {
    public final int     kind;
    public final Object  parentView;
    public final Object longClickState;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        switch (this.kind) {
            case 0:
                SliderState sliderState = (SliderState) this.parentView;
                SliderViewHolder sliderHolder = (SliderViewHolder) this.longClickState;

                SliderViewHolder.onSliderTouch(sliderState, sliderHolder, motionEvent);
                return true;


            default:
                View                     view2                    = (View) this.parentView;
                Ref.BooleanRef isLongClickVar = (Ref.BooleanRef) this.longClickState;

                // Forwarding first means the second view sees every event, including those this
                // branch then consumes.
                view2.onTouchEvent(motionEvent);
                // Action 1 is ACTION_UP and 0 is ACTION_DOWN. A press resets the flag, a release
                // with the flag set is swallowed with no click, and a release with it clear calls
                // performClick.
                if (motionEvent.getAction() == 1 && isLongClickVar.element) {
                    isLongClickVar.element = true;
                } else if (motionEvent.getAction() == 0) {
                    isLongClickVar.element = false;
                    return view.onTouchEvent(motionEvent);

                } else if (motionEvent.getAction() == 1) {
                    if (!isLongClickVar.element) {
                        view.performClick();
                    }
                    return true;
                } else {
                    return view.onTouchEvent(motionEvent);

                }
                return true;

        }
    }

    public TouchHoldListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.parentView = obj;

        this.longClickState = obj2;

    }
}

/*
 * Shares one touch listener type across several screens: the kind chosen at construction picks
 * which target gets the event and what onTouch returns. Kind 0 forwards to the incoming call
 * fragment and consumes the event. Kinds 1 and 3 forward the event but let the view keep handling
 * it, and kind 2 returns whatever its handler decides. Kinds 4 to 6 close their dialog on any
 * touch.
 */
package sms.app.messages.app.message.box.message.me.callui;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import sms.app.messages.app.message.box.message.me.dialog.BubbleGuideDialog;
import sms.app.messages.app.message.box.message.me.dialog.GuideAnimeDialog;
import sms.app.messages.app.message.box.message.me.dialog.ScheduleAlarmPermDialog;
import sms.app.messages.app.message.box.message.me.gesture.GestureHandler;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.rateus.RateUsFeedbackDialog;
import sms.app.messages.app.message.box.message.me.touch.ViewTouchHandler;

public final class TouchDispatcher implements View.OnTouchListener {
    // selects which target type the touch is forwarded to
    public final int kind;
    /**
     * Must be an instance of the type that kind selects; otherwise the cast in onTouch throws
     * ClassCastException.
     */
    public final Object target;

    public TouchDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                IncomingCallFragment.handleTouch((IncomingCallFragment) obj, view, event);
                return true;
            case 1:
                GestureHandler.onTouchEvent((GestureHandler) obj, event);
                return false;
            case 2:
                return ViewTouchHandler.handleTouch((ViewTouchHandler) obj, view, event);
            case 3:
                MessagesReplyActivity.handleTouch((MessagesReplyActivity) obj, event);
                return false;
            case 4: {
                Dialog dialog = (BubbleGuideDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismisses on the first event of any action, a press included, not only on a
                // completed tap.
                dialog.dismiss();
                return false;
            }
            case 5: {
                Dialog dialog = (GuideAnimeDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return false;
            }
            case 6: {
                Dialog dialog = (ScheduleAlarmPermDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return false;
            }
            // Every kind outside 0 to 6, negative ones included, lands here and expects a
            // RateUsFeedbackDialog.
            default:
                RateUsFeedbackDialog.handleTouch((RateUsFeedbackDialog) obj, view, event);
                return false;
        }
    }
}

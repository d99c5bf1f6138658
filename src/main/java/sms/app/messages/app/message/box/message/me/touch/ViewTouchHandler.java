/*
 * Drags a view with the pointer. The down event records the pointer's screen position and the
 * view's translation. Each move sets the translation to that starting value plus the pointer's
 * offset.
 */
package sms.app.messages.app.message.box.message.me.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user drag a view with a finger: the view follows the pointer through its translation.
 */
public final class ViewTouchHandler {
    private float downRawX;
    private float downRawY;
    private float startTranslationX;
    private float startTranslationY;

    public static boolean handleTouch(ViewTouchHandler handler, View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because they stay fixed while the view moves
                // under the finger.
                handler.downRawX = event.getRawX();
                handler.downRawY = event.getRawY();
                handler.startTranslationX = view.getTranslationX();
                handler.startTranslationY = view.getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, with a starting translation of 10 and the finger down at x 100,
                // moving to x 130 sets the translation to 40.
                view.setTranslationX(handler.startTranslationX + (event.getRawX() - handler.downRawX));
                view.setTranslationY(handler.startTranslationY + (event.getRawY() - handler.downRawY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
            // Returning false for other actions, such as a second pointer going down, leaves them
            // unhandled.
            default:
                return false;
        }
    }
}

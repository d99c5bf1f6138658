/*
 * A touch listener that clicks once on press and then keeps clicking while the view is held.
 * ACTION_DOWN fires the first click and schedules the repeater on the main-thread handler, using
 * the view as token. ACTION_UP or ACTION_CANCEL removes what was posted with that token and clears
 * the pressed state. The static getters give the repeater runnable, built around this helper,
 * access to the view, handler, interval and listener.
 */
package sms.app.messages.app.message.box.message.me.widget2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import sms.app.messages.app.message.box.message.buffer.AutoDismissRunnable;

/**
 * Repeats a view's click while it is held down: the first repeat comes after the initial delay,
 * then one every interval until the finger is lifted.
 */
public final class RepeatClickHelper implements View.OnTouchListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long initialDelay;
    private final long interval;
    private final View.OnClickListener clickListener;
    private final Runnable repeater = new AutoDismissRunnable(this, 17);
    private View view;

    public RepeatClickHelper(long initialDelay, long interval, View.OnClickListener clickListener) {
        this.initialDelay = initialDelay;
        this.interval = interval;
        this.clickListener = clickListener;
    }

    public static View getView(RepeatClickHelper helper) {
        return helper.view;
    }

    public static Handler getHandler(RepeatClickHelper helper) {
        return helper.handler;
    }

    public static long getInterval(RepeatClickHelper helper) {
        return helper.interval;
    }

    public static View.OnClickListener getClickListener(RepeatClickHelper helper) {
        return helper.clickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Dropping any pending repeater first keeps a second press from leaving two repeat
                // chains running.
                handler.removeCallbacks(repeater);
                view = touched;
                // The view serves as the token, so the release can remove the post by token. For
                // example, an initialDelay of 400 fires the first repeat 400 ms after the press.
                // The time is measured on uptime, which excludes deep sleep.
                handler.postAtTime(repeater, touched, SystemClock.uptimeMillis() + initialDelay);
                touched.setPressed(true);
                // The first click fires at once on press, before any repeat.
                clickListener.onClick(touched);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removes everything posted with the pressed view as token; with no press
                // recorded, the token is null.
                handler.removeCallbacksAndMessages(view);
                if (view != null) {
                    view.setPressed(false);
                }
                view = null;
                return true;
            default:
                // Moves and other events are not consumed.
                return false;
        }
    }
}

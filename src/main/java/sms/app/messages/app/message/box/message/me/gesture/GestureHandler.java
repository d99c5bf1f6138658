/*
 * Wraps one GestureDetector built at construction. The static onTouchEvent takes the handler
 * explicitly and returns the detector's verdict, so a touch listener can return it to mark the
 * event as consumed.
 */
package sms.app.messages.app.message.box.message.me.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Feeds the touches of a view to a GestureDetector, so taps, flings and scrolls reach its
 * listener.
 */
public final class GestureHandler {
    private final GestureDetector detector;

    public GestureHandler(Context context, GestureDetector.OnGestureListener listener) {
        // GestureDetector creates a Handler here, so construct this on a thread with a Looper,
        // such as the main thread.
        this.detector = new GestureDetector(context, listener);
    }

    public static boolean onTouchEvent(GestureHandler handler, MotionEvent event) {
        // true when the detector's listener handled the event.
        return handler.detector.onTouchEvent(event);
    }
}

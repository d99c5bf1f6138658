/*
 * Defers a callback until the next frame, running it once per call.
 */
package sms.app.messages.app.message.box.message.me.scroll;

import android.view.Choreographer;

import sms.app.messages.app.message.box.message.me.callback.ResumableCallback;

/**
 * Posts a waiting callback to the next display frame (on the main thread).
 */
public final class ScrollCoroutineHelper {

    private ScrollCoroutineHelper() {
    }

    public static void resumeCallback(ResumableCallback callback) {
        // Choreographer.getInstance needs a thread with a Looper; otherwise it throws
        // IllegalStateException.
        Choreographer.getInstance().postFrameCallback(callback::onFrame);
    }
}

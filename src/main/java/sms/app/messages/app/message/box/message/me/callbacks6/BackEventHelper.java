/*
 * Stateless singleton that reads and builds platform BackEvent objects: each getter null-checks
 * its argument, then returns the touch position, gesture progress or swipe edge, while create
 * passes its four values straight to the BackEvent constructor.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventHelper {
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    public final float getTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    public final float getTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    /**
     * Arguments map in order to touch X, touch Y, progress and swipe edge; all are primitives, so
     * there is no null check.
     */
    public final BackEvent create(float f, float f2, float f3, int i) {
        return new BackEvent(f, f2, f3, i);
    }

    public final float getProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }
}

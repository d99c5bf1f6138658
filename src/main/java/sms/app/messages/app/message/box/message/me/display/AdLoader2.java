/*
 * Converts density-independent sizes to pixels for a context's display.
 */
package sms.app.messages.app.message.box.message.me.display;

import android.content.Context;

/**
 * Display-size helpers shared by the list rows, the swipe icons and the widget.
 */
public final class AdLoader2 {

    private AdLoader2() {
    }

    /** The given density-independent size in pixels of this context's display, rounded. */
    public static int dpToPx(int dp, Context context) {
        // For example, at density 2.625, 15 dp is 39.375, which rounds to 39 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

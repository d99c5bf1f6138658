package sms.app.messages.app.message.box.message.me.utils;

import android.view.View;

/**
 * Small helpers of the ad views: visibility of ad containers and the age checks of loaded ads.
 */
public final class AdViewUtils {
    private static final long HOUR_MILLIS = 3_600_000L;

    private AdViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** Takes a view that no longer shows an ad out of the layout. */
    public static void recycleView(View view) {
        view.setVisibility(View.GONE);
    }

    /** True while less than {@code hours} hours have passed since {@code loadTimeMillis}. */
    public static boolean isWithinHours(long loadTimeMillis, long hours) {
        return System.currentTimeMillis() - loadTimeMillis < hours * HOUR_MILLIS;
    }

    /** Same as {@link #isWithinHours(long, long)}. */
    public static boolean isWithinTimeLimit(long loadTimeMillis, long hours) {
        return isWithinHours(loadTimeMillis, hours);
    }

    /** Same as {@link #isWithinHours(long, long)}. */
    public static boolean isLoadTimeValid(long loadTimeMillis, long hours) {
        return isWithinHours(loadTimeMillis, hours);
    }
}

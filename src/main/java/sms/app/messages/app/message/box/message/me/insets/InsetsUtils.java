/*
 * Static forwarders to ViewCompat for elevation, transition name and window-inset listeners, so
 * callers go through one place that smooths over platform-level differences.
 */
package sms.app.messages.app.message.box.message.me.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * View elevation, transition-name and window-inset helpers (ViewCompat).
 */
public final class InsetsUtils {
    private InsetsUtils() {
    }

    public static float getElevation(View view) {
        // ViewCompat returns 0 on platform levels that have no elevation.
        return ViewCompat.getElevation(view);
    }

    public static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    public static String getTransitionName(View view) {
        // Returns null when the view has no transition name.
        return ViewCompat.getTransitionName(view);
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}

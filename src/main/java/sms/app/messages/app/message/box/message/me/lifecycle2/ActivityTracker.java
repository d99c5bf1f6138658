/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks. checkForeground
 * takes the first reading from process importance and the hasWindowFocus hook. After that, a
 * started activity marks the app foreground and a stopped activity reads the state again. Changes
 * go to the overridable onForegroundChanged and the listener, but only while started is set; reset
 * clears started and the listener.
 */
package sms.app.messages.app.message.box.message.me.lifecycle2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public boolean isForeground;
    /**
     * Set by checkForeground and cleared by reset; while it is false, state changes are recorded
     * but not reported.
     */
    private boolean started;
    private ForegroundListener listener;

    public final void reset() {
        started = false;
        listener = null;
    }

    public final void checkForeground() {
        started = true;
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // Importance equal to 100, or any focus that a subclass reports through hasWindowFocus,
        // counts as foreground.
        isForeground = info.importance == 100 || hasWindowFocus();
        // Only the overridable hook hears the first reading, not the listener.
        onForegroundChanged(isForeground);
    }

    public final void setListener(ForegroundListener listener) {
        this.listener = listener;
    }

    public void onForegroundChanged(boolean isForeground) {
    }

    /**
     * Subclass hook; here the result rests on process importance alone.
     */
    public boolean hasWindowFocus() {
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Any start means foreground, so only the false-to-true edge is reported, and repeated
        // starts do nothing.
        if (!isForeground) {
            isForeground = true;
            if (started) {
                onForegroundChanged(true);
                ForegroundListener l = listener;
                if (l != null) {
                    l.onForegroundChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // A stop does not prove the app left the foreground, for example when moving between its
        // own activities, so the state is read again rather than set to false.
        boolean isForeground = info.importance == 100 || hasWindowFocus();
        if (this.isForeground != isForeground) {
            this.isForeground = isForeground;
            if (started) {
                onForegroundChanged(isForeground);
                ForegroundListener l = listener;
                if (l != null) {
                    l.onForegroundChanged(isForeground);
                }
            }
        }
    }
}

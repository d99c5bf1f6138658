/** Stand-in for Firebase In-App Messaging's foreground tracker (the SDK is not served here): tracks whether an activity of the app is in the foreground. */
package com.google.firebase.inappmessaging.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ForegroundNotifier implements Application.ActivityLifecycleCallbacks {

    /** Delay after a pause before the app counts as in the background. */
    public static final long DELAY_MILLIS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean foreground = false;
    private boolean paused = true;

    public boolean isForeground() {
        return foreground;
    }

    /** The delayed check posted after a pause: still paused means the app went to the background. */
    public static void HISPj7KHQ7(ForegroundNotifier notifier) {
        if (notifier.foreground && notifier.paused) {
            notifier.foreground = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // The SDK's notifier also emits a foreground event when an activity resumes after the app
        // was in the background, but nothing is emitted here.
        foreground = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        handler.postDelayed(() -> HISPj7KHQ7(this), DELAY_MILLIS);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

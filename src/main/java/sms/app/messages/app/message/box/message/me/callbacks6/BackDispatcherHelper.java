/*
 * Singleton wrapper that returns an Activity's OnBackInvokedDispatcher, failing fast through
 * Kotlin null checks when either the activity or the dispatcher the platform returns is null.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class BackDispatcherHelper {
    public static final BackDispatcherHelper INSTANCE = new BackDispatcherHelper();

    public final OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        // Throws instead of returning null, so callers never need their own null check.
        Intrinsics.checkNotNullExpressionValue(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }
}

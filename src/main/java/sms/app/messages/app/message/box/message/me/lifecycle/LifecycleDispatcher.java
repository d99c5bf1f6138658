/*
 * Static lifecycle callbacks that take an observer and an owner, check only that the owner is
 * non-null, and otherwise do nothing; the observer argument is never read.
 */
package sms.app.messages.app.message.box.message.me.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleDispatcher {
    /**
     * Kotlin's checkNotNullParameter throws when owner is null, so a null owner fails at once
     * rather than passing silently; the other five callbacks follow the same pattern.
     */
    public static void onCreate(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onDestroy(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onPause(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onResume(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onStart(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onStop(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}

/*
 * Keeps a process-wide set of flagged objects: guarded calls report throwables to handleThrowable
 * and ask isObjectCrashing before running. Flagging happens only while enabled. Calling disable
 * stops new flags but keeps the old ones, and only reset clears them.
 */
package sms.app.messages.app.message.box.message.me.crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield for guarded SDK code: once an object (or class) has thrown from a guarded call it
 * is flagged, and later guarded calls on it are skipped instead of crashing the app again.
 */
public final class ErrorReporter {
    private static final String TAG = "CrashShield";
    /**
     * Weak keys let flagged objects be garbage-collected; membership uses equals and hashCode, and
     * the synchronized wrapper serializes access.
     */
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));
    /**
     * volatile, so a toggle on one thread is seen by guarded calls on other threads.
     */
    private static volatile boolean enabled;

    private ErrorReporter() {
    }

    /** Turns flagging on; until then a throwable is only logged. */
    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static boolean isObjectCrashing(Object object) {
        return crashingObjects.contains(object);
    }

    public static void handleThrowable(Object object, Throwable throwable) {
        if (!enabled) {
            Log.w(TAG, "Guarded call failed", throwable);
            return;
        }
        crashingObjects.add(object);
        Log.w(TAG, "Guarded call failed; " + object + " is skipped from now on", throwable);
    }

    public static void reset() {
        crashingObjects.clear();
    }
}

/*
 * One daemon thread posts a tiny task to the main looper, sleeps for the timeout and checks
 * whether the task wrote back its ping number; if not, the main thread was stuck for the whole
 * interval.
 */
package sms.app.messages.app.message.box.message.me.anrreport;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Watches the main thread: when a posted ping is not run within the timeout, the main thread's
 * stack is logged as an "application not responding" report.
 */
public final class AnrHandler {
    private static final String TAG = "AnrHandler";
    private static final long TIMEOUT_MS = 5000L;
    private static Thread watchdog;
    private static volatile long lastReportedPing = -1L;

    private AnrHandler() {
    }

    public static synchronized void start() {
        // start is synchronized and never resets the field, so repeated calls never launch a
        // second watchdog.
        if (watchdog != null) {
            return;
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        watchdog = new Thread(() -> {
            long ping = 0;
            while (!Thread.currentThread().isInterrupted()) {
                // A fresh array each round, so a late answer to an earlier ping cannot count for
                // this one.
                final long[] answered = {-1L};
                final long current = ++ping;
                mainHandler.post(() -> answered[0] = current);
                try {
                    Thread.sleep(TIMEOUT_MS);
                } catch (InterruptedException e) {
                    return;
                }
                // Example: ping 3 is posted, the main thread stays blocked for 5000 ms,
                // answered[0] is still -1, so its stack is logged.
                if (answered[0] != current && lastReportedPing != current) {
                    lastReportedPing = current;
                    StringBuilder trace = new StringBuilder("Main thread not responding:");
                    for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                        trace.append("\n  at ").append(element);
                    }
                    Log.w(TAG, trace.toString());
                }
            }
        }, "anr-watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
    }

    public static synchronized boolean isStarted() {
        return watchdog != null;
    }
}

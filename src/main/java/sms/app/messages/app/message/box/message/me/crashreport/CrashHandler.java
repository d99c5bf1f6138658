/*
 * Uncaught exception handler that writes a small JSON report through InstrumentUtility, then
 * passes the exception on to the handler it was constructed with, if there is one. A static slot
 * holds a handler for other code to fetch.
 */
package sms.app.messages.app.message.box.message.me.crashreport;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.instrument.InstrumentUtility;

/**
 * Uncaught exception handler that saves a crash report and then hands the exception on to the
 * handler it replaced.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object LOCK = new Object();
    private static final String TAG = CrashHandler.class.getCanonicalName();
    private static CrashHandler instance;

    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public static void setInstance(CrashHandler handler) {
        instance = handler;
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            JSONObject report = new JSONObject();
            // String.valueOf gives the throwable's class and message only, with no stack trace.
            report.put("error_message", String.valueOf(error));
            // Seconds since the epoch: 12_345 ms becomes 12 by integer division.
            report.put("timestamp", System.currentTimeMillis() / 1000L);
            report.put("thread", thread.getName());
            InstrumentUtility.writeReport(InstrumentUtility.CRASH_REPORT_PREFIX, report);
        } catch (JSONException | RuntimeException e) {
            Log.w(TAG, "Could not save crash report", e);
        }
        // With a null previous handler, the report is the only action taken.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, error);
        }
    }
}

/*
 * Offers static logging entry points in two groups. Calls that take a message and arguments go to
 * a single LoggerForest, built once in the static initializer, which passes them on to every tree
 * in the trees array. Calls that take a tag and a message write straight to android.util.Log and
 * bypass the trees entirely.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.app.PendingIntent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.records.LogRecord;

public abstract class Logger {
    private static final List<LogTree> FOREST = new ArrayList();
    private static final LogTree TREE_OF_SOULS;
    private static final LogTree[] TREE_ARRAY_EMPTY = new LogTree[0];
    /**
     * Starts as the shared empty array, so calls routed through the trees produce no output until
     * some code assigns a new array; volatile makes a replacement visible to logging threads
     * without locking.
     */
    public static volatile LogTree[] trees = TREE_ARRAY_EMPTY;

    static {
        LoggerForest loggerForest;
        loggerForest = new LoggerForest();
        new ThreadLocal();
        TREE_OF_SOULS = loggerForest;
    }

    /**
     * These forwarders add nothing of their own, so what gets logged depends entirely on which
     * trees are in the array when the call is made.
     */
    public static void logFatal(String message, Object... args) {
        TREE_OF_SOULS.logFatal(message, args);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        TREE_OF_SOULS.e(throwable, message, args);
    }

    public static void i(String message, Object... args) {
        TREE_OF_SOULS.i(message, args);
    }

    public static void logException(Exception exception, String message, Object... args) {
        TREE_OF_SOULS.logException(exception, message, args);
    }

    public static void log(LogRecord message) {
        TREE_OF_SOULS.log(message);
    }

    public static void logCancellation(PendingIntent.CanceledException exception) {
        TREE_OF_SOULS.logCancellation(exception);
    }

    public static void w(String message, Object... args) {
        TREE_OF_SOULS.w(message, args);
    }

    public static void v(String message, Object... args) {
        TREE_OF_SOULS.v(message, args);
    }

    /** Logs an error message under the given tag. */
    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    /**
     * d, logDebug, debug and log(tag, message) all write at debug level, while e, error and
     * logError all write at error level, so names within each group behave the same.
     */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}

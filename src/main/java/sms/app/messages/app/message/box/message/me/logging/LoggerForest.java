/*
 * Fans every logging call out to each tree currently held in Logger.trees, in array order, and
 * passes the arguments through unchanged. Because the for-each loop reads the volatile array once,
 * a replacement made while a call is running only affects later calls.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.app.PendingIntent;

import sms.app.messages.app.message.box.message.me.records.LogRecord;

public final class LoggerForest extends LogTree {

    @Override
    public final void logFatal(String message, Object... args) {
        // With the initial empty array the loop body never runs, so the call does nothing. An
        // exception thrown by one tree stops the remaining trees from receiving the message.
        for (LogTree tree : Logger.trees) {
            tree.logFatal(message, args);
        }
    }

    @Override
    public final void e(Throwable t, String message, Object... args) {
        for (LogTree tree : Logger.trees) {
            tree.e(t, message, args);
        }
    }

    @Override
    public final void i(String message, Object... args) {
        for (LogTree tree : Logger.trees) {
            tree.i(message, args);
        }
    }

    @Override
    public final void logException(Exception exception, String message, Object... args) {
        for (LogTree tree : Logger.trees) {
            tree.logException(exception, message, args);
        }
    }

    @Override
    public final void log(LogRecord logRecord) {
        for (LogTree tree : Logger.trees) {
            tree.log(logRecord);
        }
    }

    @Override
    public final void logCancellation(PendingIntent.CanceledException exception) {
        for (LogTree tree : Logger.trees) {
            tree.logCancellation(exception);
        }
    }

    @Override
    public final void w(String message, Object... args) {
        for (LogTree tree : Logger.trees) {
            tree.w(message, args);
        }
    }

    @Override
    public final void v(String message, Object... args) {
        for (LogTree tree : Logger.trees) {
            tree.v(message, args);
        }
    }
}

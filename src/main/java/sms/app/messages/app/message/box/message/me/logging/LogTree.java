/*
 * Defines the logging operations every log sink must handle: level calls that take a message and
 * arguments, exception and throwable variants, structured records and cancelled pending intents.
 * Logger forwards each call to LoggerForest, which repeats it on every registered tree.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.app.PendingIntent;

import sms.app.messages.app.message.box.message.me.records.LogRecord;

public abstract class LogTree {
    public abstract void logFatal(String message, Object... args);

    public abstract void e(Throwable t, String message, Object... args);

    public abstract void i(String message, Object... args);

    public abstract void logException(Exception exception, String message, Object... args);

    public abstract void log(LogRecord logRecord);

    public abstract void logCancellation(PendingIntent.CanceledException exception);

    public abstract void w(String message, Object... args);

    public abstract void v(String message, Object... args);
}

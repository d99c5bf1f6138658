/*
 * Immutable log entry. priority and throwable are kept for the trees but left out of toString.
 */
package sms.app.messages.app.message.box.message.me.records;

/**
 * One log entry handed to the log trees: priority (android.util.Log levels), tag, message and an
 * optional error.
 */
public final class LogRecord {
    public final int priority;
    public final String tag;
    public final String message;
    public final Throwable throwable;

    public LogRecord(int priority, String tag, String message, Throwable throwable) {
        this.priority = priority;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        // Example: tag "Sync" and message "done" give "Sync: done". A null tag prints as "null".
        return this.tag + ": " + this.message;
    }
}

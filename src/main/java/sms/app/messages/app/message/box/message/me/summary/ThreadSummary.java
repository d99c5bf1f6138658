/*
 * An immutable per-thread record built once during sync. getCount and getMessageCount both return
 * the same message count.
 */
package sms.app.messages.app.message.box.message.me.summary;

/**
 * Per-thread totals gathered while syncing: the number of messages and the latest snippet and
 * date.
 */
public final class ThreadSummary {
    private final int messageCount;
    private final String snippet;
    private final long date;

    public ThreadSummary(int messageCount, String snippet, long date) {
        this.messageCount = messageCount;
        this.snippet = snippet;
        this.date = date;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public int getCount() {
        return messageCount;
    }

    public String getSnippet() {
        return snippet;
    }

    public long getDate() {
        return date;
    }
}

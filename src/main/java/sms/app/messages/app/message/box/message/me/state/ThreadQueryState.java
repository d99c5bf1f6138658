/*
 * Carries one thread id that is fixed at construction. Subclasses can add query details on top of
 * it.
 */
package sms.app.messages.app.message.box.message.me.state;

/**
 * A query scoped to one conversation thread.
 */
public class ThreadQueryState {

    public final long threadId;

    public ThreadQueryState(long threadId) {
        this.threadId = threadId;
    }
}

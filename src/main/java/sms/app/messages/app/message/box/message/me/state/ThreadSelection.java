package sms.app.messages.app.message.box.message.me.state;

/**
 * Mutable thread id shared between the coroutine that looks a thread up and the one that opens
 * it; 0 until a thread is found.
 */
public final class ThreadSelection {
    public long threadId;
}

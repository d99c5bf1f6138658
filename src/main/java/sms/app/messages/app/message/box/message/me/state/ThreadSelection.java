/*
 * A mutable, unsynchronized cell for a nullable thread id. It is null until the lookup stores a
 * result.
 */
package sms.app.messages.app.message.box.message.me.state;

/**
 * The thread chosen on the home screen, shared between the lookup that resolves it and the
 * coroutine that opens it.
 */
public final class ThreadSelection {
    public Long threadId;
}

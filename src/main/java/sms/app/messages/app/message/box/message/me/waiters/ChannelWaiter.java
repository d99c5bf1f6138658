/*
 * A one-way cancellation flag that stays set once onCancellation sets it; volatile makes the
 * change visible to other threads.
 */
package sms.app.messages.app.message.box.message.me.waiters;

/**
 * A receiver waiting on a channel; cancelling it stops the wait.
 */
public final class ChannelWaiter {
    public static final int CLASS_INIT = 0;

    private volatile boolean cancelled;

    public void onCancellation() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

/*
 * When run, it calls the adapter's static clearStopHandler on the adapter captured at
 * construction, which stays reachable until the task runs or is removed from its queue.
 */
package sms.app.messages.app.message.box.message.me.attachments;

/**
 * Delayed task posted by the message list; kind 0 drops the adapter's pending stop handler once it
 * has run.
 */
public final class StopRunnable implements Runnable {

    public final MessageListAdapter adapter;
    public final int kind;

    public StopRunnable(MessageListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        MessageListAdapter.clearStopHandler(adapter);
    }
}

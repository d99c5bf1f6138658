/*
 * Wraps a single thread id; the field is not final but nothing reassigns it.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class ThreadIdAction extends BaseAction {

    private long threadId;

    public ThreadIdAction(long threadId) {
        this.threadId = threadId;
    }

    public final long getThreadId() {
        return this.threadId;
    }

}

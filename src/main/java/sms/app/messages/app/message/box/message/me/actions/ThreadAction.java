/*
 * Stores one final thread id, fixed when the instance is constructed.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class ThreadAction extends BaseAction {
    private final long threadId;

    public ThreadAction(long threadId) {
        this.threadId = threadId;
    }

}

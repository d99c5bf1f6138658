/*
 * Holds one final thread id, set by the constructor and exposed through getThreadId without
 * validation.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class ThreadDeleteAction extends BaseAction {

    private final long threadId;

    public ThreadDeleteAction(long threadId) {
        this.threadId = threadId;
    }


    public final long getThreadId() {
        return this.threadId;
    }

}

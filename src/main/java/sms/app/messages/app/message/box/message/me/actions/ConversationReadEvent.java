/*
 * Carries a thread id and an isFromNewMessage flag, both fixed at construction; no range check is
 * applied, so any long, including zero or negative, is kept.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class ConversationReadEvent extends BaseAction {

    private long threadId;
    private final boolean isFromNewMessage;

    public ConversationReadEvent(long threadId, boolean isFromNewMessage) {
        this.threadId = threadId;
        this.isFromNewMessage = isFromNewMessage;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public final boolean isFromNewMessage() {
        return this.isFromNewMessage;
    }

}

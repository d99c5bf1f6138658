/*
 * Holds the currently active conversation's thread ID; it stays null until a value is set.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;

public final class ThreadIdHolder implements ActiveConversationManager {
    private Long threadId;

    public final Long getThreadId() {
        return this.threadId;
    }

    public final void setThreadId(Long l) {
        this.threadId = l;
    }
}

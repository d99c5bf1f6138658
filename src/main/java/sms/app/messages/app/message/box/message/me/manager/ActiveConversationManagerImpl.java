/*
 * Stores one nullable thread id that both setters write. setActiveConversation only forwards to
 * setThreadId, so either call changes the same field, and getThreadId returns the last value
 * written.
 */
package sms.app.messages.app.message.box.message.me.manager;

import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;

/**
 * Remembers the thread the user has open, so notifications for it can be held back.
 */
public final class ActiveConversationManagerImpl implements ActiveConversationManager {
    private Long threadId;

    @Override
    public Long getThreadId() {
        return threadId;
    }

    @Override
    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    /** Marks the thread as the open one; null when no thread is open. */
    public void setActiveConversation(Long threadId) {
        setThreadId(threadId);
    }
}

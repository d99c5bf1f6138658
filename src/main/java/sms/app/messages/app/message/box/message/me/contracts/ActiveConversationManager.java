/*
 * Contract around one nullable thread id. The two default getters are aliases that read it through
 * getThreadId, so implementations supply only the getter and setter.
 */
package sms.app.messages.app.message.box.message.me.contracts;

/**
 * Remembers which conversation is open on screen, so its messages are not notified.
 */
public interface ActiveConversationManager {
    Long getThreadId();

    void setThreadId(Long threadId);

    /** The thread open on screen, or null; same as {@link #getThreadId()}. */
    default Long getActiveConversation() {
        return getThreadId();
    }

    /** The thread open on screen, or null; same as {@link #getThreadId()}. */
    default Long getActiveThreadId() {
        return getThreadId();
    }
}

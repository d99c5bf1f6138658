/*
 * Implementations store per-conversation changes; setArchived applies one archived flag to many
 * thread ids in a single call.
 */
package sms.app.messages.app.message.box.message.me.threads;

import java.util.List;

/**
 * Writes the per-thread settings of the conversation info screen: archived state and name.
 */
public interface ThreadRepository {
    void setArchived(List threadIds, boolean archived);

    void updateName(long threadId, String name);
}

/*
 * Implements ThreadRepository on top of MessageRepo. Each change reads a conversation by id, edits
 * one field and writes it back through updateConversation, while lookups pass straight through or
 * filter the repository's lists. Thread ids arrive as a raw List and are read as Number, so both
 * Integer and Long ids work.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.threads.ThreadRepository;

/**
 * Data access of the conversation info screen, on top of the app's message store: lookups,
 * archive, block, name and delete of whole threads.
 */
public final class ConversationInfoRepository implements ThreadRepository {
    private final MessageRepo messageRepo;

    public ConversationInfoRepository(MessageRepo messageRepo) {
        this.messageRepo = messageRepo;
    }

    public final Conversation getConversation(long threadId) {
        return messageRepo.getConversation(threadId);
    }

    /** Recipients with the given id, from every stored conversation. */
    public final List<Recipient> getRecipients(long recipientId) {
        // Scans every stored recipient. The same id found in several conversations gives several
        // entries, and no match gives an empty list.
        ArrayList<Recipient> result = new ArrayList<>();
        for (Object item : messageRepo.getAllRecipients()) {
            Recipient recipient = (Recipient) item;
            if (recipient.getId() == recipientId) {
                result.add(recipient);
            }
        }
        return result;
    }

    @Override
    public final void setArchived(List threadIds, boolean archived) {
        for (Object id : threadIds) {
            Conversation conversation = messageRepo.getConversation(((Number) id).longValue());
            // Ids with no stored conversation are skipped silently, so the remaining ids in the
            // list are still updated.
            if (conversation != null) {
                conversation.setArchived(archived);
                messageRepo.updateConversation(conversation);
            }
        }
    }

    public final void setBlocked(List threadIds, boolean blocked) {
        for (Object id : threadIds) {
            Conversation conversation = messageRepo.getConversation(((Number) id).longValue());
            if (conversation != null) {
                conversation.setBlocked(blocked);
                // Unblocking also clears the block reason, while blocking keeps whatever reason is
                // already set.
                if (!blocked) {
                    conversation.setBlockReason(null);
                }
                messageRepo.updateConversation(conversation);
            }
        }
    }

    @Override
    public final void updateName(long threadId, String name) {
        Conversation conversation = messageRepo.getConversation(threadId);
        if (conversation != null) {
            // A null name is stored as empty and others are trimmed, so "  Team " is stored as
            // "Team".
            conversation.setName(name == null ? "" : name.trim());
            messageRepo.updateConversation(conversation);
        }
    }

    public final void deleteConversations(List threadIds) {
        // Both deletes receive the same id list, messages first and then the conversations.
        messageRepo.deleteMessagesByIds(threadIds);
        messageRepo.deleteConversationsByIds(threadIds);
    }
}

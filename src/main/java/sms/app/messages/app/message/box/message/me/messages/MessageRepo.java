/*
 * Gives the rest of the app one object for its message store: nearly every method casts the
 * injected QueryMarker to ConverterProvider and forwards to one DAO call, and many DAO calls are
 * reachable under two or more names. A handful add logic of their own: updateConversations(List,
 * boolean) rewrites each thread's last message from its newest stored message, setPinned reads the
 * stored conversation so the archived flag survives, and saveNumbers swaps changed numbers into
 * stored contacts. loadContacts, getMmsParts, getPhoneNumbers and getAllContentIds build their
 * results in memory from whole-table reads. The repo keeps no state besides the DAO reference, so
 * its methods need no particular call order.
 */
package sms.app.messages.app.message.box.message.me.messages;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
public final class MessageRepo {

    /**
     * Typed as QueryMarker, yet each DAO call below casts it to ConverterProvider, so the object
     * passed to the constructor has to implement ConverterProvider or the first such call throws
     * ClassCastException.
     */
    private final QueryMarker smsDao;

    /**
     * The DAO isn't null-checked here; a null one surfaces only as a NullPointerException on the
     * first forwarded call.
     */
    public MessageRepo(QueryMarker smsDao) {
        this.smsDao = smsDao;
    }

    /**
     * Static accessor that returns the DAO uncast, for code that needs it outside this repo's
     * methods.
     */
    public static final QueryMarker getSmsDao(MessageRepo repo) {
        return repo.smsDao;
    }

    /**
     * checkNotNullParameter rejects a null list before the DAO is reached; the same pattern guards
     * the other checked parameters in this class.
     */
    public final void deleteConversationsByIds(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((ConverterProvider) smsDao).deleteConversationsByIds(ids);
    }

    public final void insertContacts(List list) {
        ((ConverterProvider) smsDao).insertContacts(list);
    }

    /**
     * Whole-table read; getMessages() and getAllContentIds (and so getThreadIds) go through the
     * same DAO query.
     */
    public final ArrayList getAllMessages() {
        return ((ConverterProvider) smsDao).getAllMessages();
    }

    public final Contact getContactByAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((ConverterProvider) smsDao).getContactByAddress(address);
    }

    /** The messages of thread threadId whose body contains query, newest first. */
    public final ArrayList<Message> getMessagesForThread(long threadId, String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return ((ConverterProvider) smsDao).searchMessages(threadId, query);
    }

    /** The draft saved for the thread of address (compose puts it back in its input), null when none is stored. */
    public final String getDisplayName(String address) {
        // Two lookups in a row: the address gives a thread id, then getConversation finds the row
        // for it; a missing row yields null instead of a draft.
        Conversation conversation = getConversation(getThreadIdByAddress(address));
        return conversation == null ? null : conversation.getDraft();
    }

    public final ArrayList queryMessages(int threadId) {
        return ((ConverterProvider) smsDao).queryMessages(threadId);
    }

    public final int getMessageCount() {
        return ((ConverterProvider) smsDao).getMessageCount();
    }

    public final Conversation getConversationByThreadId(long conversationId) {
        return ((ConverterProvider) smsDao).getConversationByThreadId(conversationId);
    }

    public final ArrayList getActiveConversations() {
        return ((ConverterProvider) smsDao).getActiveConversations();
    }

    public final ArrayList queryConversations(int threadId) {
        return ((ConverterProvider) smsDao).queryConversations(threadId);
    }

    public final ArrayList getRecentConversations() {
        return ((ConverterProvider) smsDao).getRecentConversations();
    }

    public final Long getMessageIdByContentId(long contentId) {
        return ((ConverterProvider) smsDao).getMessageIdByContentId(contentId);
    }

    public final Message getMessageById(long messageId) {
        return ((ConverterProvider) smsDao).getMessageById(messageId);
    }

    public final LiveData observeThread(long threadId) {
        return ((ConverterProvider) smsDao).observeThread(threadId);
    }

    /** The messages of one thread, emitted again whenever they change. */
    public final LiveData getThreadCursor(long threadId) {
        // Delegates to observeThread, so both names return the DAO's LiveData for the same thread.
        return observeThread(threadId);
    }

    /** The stored conversation's id for this thread, or null when none is stored. */
    public final Long getThreadId(long threadId) {
        // The ternary keeps a missing conversation as null instead of a number, so callers must
        // null-check before unboxing.
        Conversation conversation = getConversationByThreadId(threadId);
        return conversation == null ? null : conversation.getId();
    }

    public final ArrayList getPartsByContentId(long contentId) {
        return ((ConverterProvider) smsDao).getPartsByContentId(contentId);
    }

    public final Message getMessageByContentId(long contentId) {
        return ((ConverterProvider) smsDao).getMessageByContentId(contentId);
    }

    public final Message findMessage(long id) {
        return ((ConverterProvider) smsDao).findMessage(id);
    }

    public final ArrayList getPinnedConversations() {
        return ((ConverterProvider) smsDao).getPinnedConversations();
    }

    public final ArrayList getArchivedConversations() {
        return ((ConverterProvider) smsDao).getArchivedConversations();
    }

    public final ArrayList getAllParts() {
        return ((ConverterProvider) smsDao).getAllParts();
    }

    public final MmsPart getMmsPartById(long id) {
        return ((ConverterProvider) smsDao).getMmsPartById(id);
    }

    public final ArrayList getStarredMessages() {
        return ((ConverterProvider) smsDao).getStarredMessages();
    }

    public final long getMessageIdByAddress(String address) {
        return ((ConverterProvider) smsDao).getMessageIdByAddress(address);
    }

    public final ArrayList getMessagesByIds(ArrayList messages) {
        Intrinsics.checkNotNullParameter(messages, "id");
        return ((ConverterProvider) smsDao).getMessagesByIds(messages);
    }

    public final Recipient getRecipientByAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((ConverterProvider) smsDao).getRecipientByAddress(address);
    }

    /** The recipients with these ids (a scheduled message's recipient list). */
    public final ArrayList<Recipient> getRecipients(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        return ((ConverterProvider) smsDao).getRecipientsByIds(ids);
    }

    public final Conversation getConversationById(long conversationId) {
        return ((ConverterProvider) smsDao).getConversationById(conversationId);
    }

    public final ArrayList getUnreadConversations() {
        return ((ConverterProvider) smsDao).getUnreadConversations();
    }

    public final ArrayList getUnreadMessages() {
        return ((ConverterProvider) smsDao).getUnreadMessages();
    }

    /**
     * findConversationId and getDisplayName both go through this lookup.
     */
    public final long getThreadIdByAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((ConverterProvider) smsDao).getThreadIdByAddress(address);
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<Conversation> getAllConversations() {
        return ((ConverterProvider) smsDao).getAllConversations();
    }

    public final void insertMessages(ArrayList messages) {
        ((ConverterProvider) smsDao).insertMessages(messages);
    }

    public final LiveData observeConversations() {
        return ((ConverterProvider) smsDao).observeConversations();
    }

    public final void insertConversation(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        ((ConverterProvider) smsDao).insertConversation(conversation);
    }

    public final void updateMessages(ArrayList messages) {
        ((ConverterProvider) smsDao).updateMessages(messages);
    }

    public final void updateMessageStatus(int status, long messageId) {
        ((ConverterProvider) smsDao).updateMessageStatus(status, messageId);
    }

    public final void updateLastMessage(long threadId, Message lastMessage) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        ((ConverterProvider) smsDao).updateLastMessage(threadId, lastMessage);
    }

    /**
     * SaveIncomingMessageJob calls this when no message with the same content id is stored, or
     * when the stored one's SMS/MMS kind differs; otherwise it calls updateMessage.
     */
    public final void saveMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((ConverterProvider) smsDao).saveMessage(message);
    }

    public final void deleteMessages(ArrayList messages) {
        ((ConverterProvider) smsDao).deleteMessages(messages);
    }

    /**
     * savePart makes the same DAO call; SaveIncomingMessageJob calls this for each part of a
     * message it stores.
     */
    public final void saveMmsPart(MmsPart mmsPart) {
        Intrinsics.checkNotNullParameter(mmsPart, "mmsPart");
        ((ConverterProvider) smsDao).saveMmsPart(mmsPart);
    }

    public final void markPhoneNumbersBlocked(List phoneNumberList) {
        Intrinsics.checkNotNullParameter(phoneNumberList, "phoneNumberList");
        ((ConverterProvider) smsDao).markPhoneNumbersBlocked(phoneNumberList);
    }

    public final void insertConversations(ArrayList conversations) {
        ((ConverterProvider) smsDao).insertConversations(conversations);
    }

    public final void setConversationsRead(List conversationIds, boolean isRead) {
        Intrinsics.checkNotNullParameter(conversationIds, "conversationIds");
        ((ConverterProvider) smsDao).setConversationsRead(conversationIds, isRead);
    }

    public final void setMessagesStarred(List ids, boolean starred) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((ConverterProvider) smsDao).setMessagesStarred(ids, starred);
    }

    public final void updateConversationSummary(long threadId, Message lastMessage, long timestamp,
            int unreadCount, boolean isRead) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        ((ConverterProvider) smsDao).updateConversationSummary(threadId, lastMessage, timestamp, unreadCount, isRead);
    }

    /** Sets a conversation's snippet, its date, message category and group flag. */
    public final void updateConversationSnippet(String snippet, long timestamp, long threadId, int messageCatType, boolean isGroup) {
        // The DAO takes the thread id before the timestamp, the reverse of this method's own
        // parameter order, so the two longs swap places on the way through.
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        ((ConverterProvider) smsDao).updateConversationSnippet(snippet, threadId, timestamp, messageCatType, isGroup);
    }

    /** Sets a conversation's last message, its date, message category and group flag. */
    public final void updateConversationLastMessage(long timestamp, Message lastMessage, long threadId, int messageCatType, boolean isGroup) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        ((ConverterProvider) smsDao).updateConversationSummary(threadId, lastMessage, timestamp, messageCatType, isGroup);
    }

    public final void updateOtpInfo(String otpCode, String messageLangCode, int isRead,
            long threadId) {
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(messageLangCode, "messageLangCode");
        ((ConverterProvider) smsDao).updateOtpInfo(otpCode, messageLangCode, isRead, threadId);
    }

    public final void insertParts(ArrayList parts) {
        ((ConverterProvider) smsDao).insertParts(parts);
    }

    public final void linkPartsToMessage(ArrayList partIds, long messageId) {
        ((ConverterProvider) smsDao).linkPartsToMessage(partIds, messageId);
    }

    /**
     * SaveIncomingMessageJob uses this when a message with the same content id and the same
     * SMS/MMS kind is already stored.
     */
    public final void updateMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((ConverterProvider) smsDao).updateMessage(message);
    }

    public final void setMessagesVerified(List ids, boolean verified) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((ConverterProvider) smsDao).setMessagesVerified(ids, verified);
    }

    public final void deleteConversation(long conversationId) {
        ((ConverterProvider) smsDao).deleteConversation(conversationId);
    }

    /**
     * Writes pinned and archived together, so a caller changing only one must pass the other's
     * current value; setPinned does that by reading the stored conversation first.
     */
    public final void updateConversationFlags(long conversationId, boolean pinned, boolean archived) {
        ((ConverterProvider) smsDao).updateConversationFlags(conversationId, pinned, archived);
    }

    public final LiveData getLatestConversation() {
        return ((ConverterProvider) smsDao).getLatestConversation();
    }

    public final ArrayList getAllThreads() {
        return ((ConverterProvider) smsDao).getAllThreads();
    }

    public final ArrayList getAllContacts() {
        return ((ConverterProvider) smsDao).getAllContacts();
    }

    public final void clearAll() {
        ((ConverterProvider) smsDao).clearAll();
    }

    public final ArrayList getAllRecipients() {
        return ((ConverterProvider) smsDao).getAllRecipients();
    }

    /**
     * Takes ids and forwards them to the DAO's deleteConversationMessages, whereas deleteMessages
     * takes message objects.
     */
    public final void deleteMessagesByIds(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((ConverterProvider) smsDao).deleteConversationMessages(ids);
    }

    public final void setConversationRead(long conversationId, boolean isRead) {
        ((ConverterProvider) smsDao).setConversationRead(conversationId, isRead);
    }

    /** Flags the thread's conversation as having unread messages or not. */
    public final void setHasUnread(long threadId, boolean hasUnread) {
        // Inverts the flag: setHasUnread(7, true) becomes setConversationRead(7, false), and false
        // becomes read = true.
        setConversationRead(threadId, !hasUnread);
    }

    /** Sets the read and seen flags of every stored message of the thread. */
    public final void setReadState(long threadId, boolean read, boolean seen) {
        ((ConverterProvider) smsDao).setMessagesReadAndSeen(threadId, seen, read);
    }

    /** The conversation list, re-emitted whenever the conversation table changes. */
    public final LiveData getConversationUpdates() {
        // Returns the same DAO LiveData as observeConversations.
        return ((ConverterProvider) smsDao).observeConversations();
    }

    /** Every stored conversation. */
    public final ArrayList getConversationsList() {
        // Five methods here return the DAO's getAllConversations unchanged: getAllConversations,
        // getConversationsList, getConversations, getStoredConversations and
        // getConversationSnapshot.
        return ((ConverterProvider) smsDao).getAllConversations();
    }

    /** The newest message stored for a thread, null when the thread has none. */
    public final Message getLastMessage(long threadId) {
        // getMessage and getLatestMessage make this same DAO call.
        return ((ConverterProvider) smsDao).getLatestMessage(threadId);
    }

    /** Same as getConversation. */
    public final Conversation findById(long threadId) {
        return getConversation(threadId);
    }

    /** Display name of a thread given as a decimal id: its title, or "" when unknown. */
    public final String resolveName(String threadId) {
        Conversation conversation;
        // parseLong throws NumberFormatException for null and for text that isn't a decimal long,
        // such as "abc" or "12a", and that case returns "" without querying; "42" looks up thread
        // 42.
        try {
            conversation = getConversation(Long.parseLong(threadId));
        } catch (NumberFormatException e) {
            return "";
        }
        // A bad id and a missing conversation both give "", so callers can't tell them apart by
        // the result.
        return conversation != null ? conversation.getTitle() : "";
    }

    /** The conversation of a thread, null when there is none. */
    public final Conversation getConversation(long threadId) {
        // findById, findConversation, getDisplayName and resolveName all end in this lookup.
        return ((ConverterProvider) smsDao).getConversationByThreadId(threadId);
    }

    /**
     * Recomputes the last message and snippet of each thread from its newest remaining message
     * (after messages were deleted elsewhere); the category and short-code flag are kept.
     */
    public final void updateConversations(List threadIds, boolean isRefresh) {
        // A null list returns at once instead of failing.
        if (threadIds == null) {
            return;
        }
        ConverterProvider provider = (ConverterProvider) smsDao;
        for (Object id : threadIds) {
            // The raw list is unchecked: entries that aren't Numbers are skipped, and any Number,
            // Integer or Long, is widened to a long thread id.
            if (!(id instanceof Number)) {
                continue;
            }
            long threadId = ((Number) id).longValue();
            // Index 0 is taken as the newest remaining message, so this relies on
            // getMessagesByDate returning the thread newest first.
            ArrayList<Message> messages = provider.getMessagesByDate(threadId);
            Conversation conversation = provider.getConversationByThreadId(threadId);
            // A thread with no messages left, or no stored conversation, is left as it is rather
            // than cleared, and the loop moves on to the next id.
            if (messages.isEmpty() || conversation == null) {
                continue;
            }
            Message last = messages.get(0);
            // The last message is written for every thread that gets this far; snippet and date
            // are rewritten only when isRefresh is true.
            provider.updateLastMessage(threadId, last);
            if (isRefresh) {
                // Category and short-code flag come from the stored conversation, so this write
                // keeps them; only the body and date come from the message. For example, thread 12
                // whose newest message has body "Hi" and date 1000 gets snippet "Hi" and date
                // 1000.
                provider.updateConversationSnippet(last.getBody(), threadId, last.getDate(),
                        conversation.getMessageCatType(), conversation.getShortCode());
            }
        }
    }

    /** Same as updateConversations. */
    public final void setThreadsFlag(List threadIds, boolean isRefresh) {
        updateConversations(threadIds, isRefresh);
    }

    public final void updateConversation(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        ((ConverterProvider) smsDao).updateConversation(conversation);
    }

    /**
     * Alias of saveMmsPart: it makes the same DAO call, and only the null-check label differs.
     */
    public final void savePart(MmsPart part) {
        Intrinsics.checkNotNullParameter(part, "part");
        ((ConverterProvider) smsDao).saveMmsPart(part);
    }

    public final ArrayList<Conversation> getConversations() {
        return ((ConverterProvider) smsDao).getAllConversations();
    }

    public final void updateRecipients(ArrayList recipients, long conversationId) {
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        ((ConverterProvider) smsDao).updateRecipients(recipients, conversationId);
    }

    public final void updateMessageCatType(int messageCatType, long conversationId) {
        ((ConverterProvider) smsDao).updateMessageCatType(messageCatType, conversationId);
    }

    public final void updateRegExCheck(boolean regExCheck, long conversationId) {
        ((ConverterProvider) smsDao).updateRegExCheck(regExCheck, conversationId);
    }

    /** Stores the one-time code, language and category classified for a message. */
    public final void submitOtpCode(String otpCode, String messageLangCode, int messageCatType, long contentId) {
        ((ConverterProvider) smsDao).updateOtpInfo(otpCode, messageLangCode, messageCatType, contentId);
    }

    public final void saveDraft(long threadId, String draftMessage) {
        ((ConverterProvider) smsDao).saveDraft(threadId, draftMessage);
    }

    /**
     * Drops a scheduled message whose alarm was cancelled and shows lastMessage again as the
     * thread's latest message; callBack (may be null) runs afterwards.
     */
    public final void cancelScheduledMessage(long scheduledId, long threadId, Message lastMessage,
            kotlin.jvm.functions.Function0<kotlin.Unit> callBack) {
        ((ConverterProvider) smsDao).deleteScheduledMessage(scheduledId);
        // A null lastMessage leaves the thread's last message as it was; the scheduled row is
        // deleted either way.
        if (lastMessage != null) {
            ((ConverterProvider) smsDao).updateLastMessage(threadId, lastMessage);
        }
        // Runs synchronously on the calling thread after both DAO calls return, and is skipped
        // when null.
        if (callBack != null) {
            callBack.invoke();
        }
    }

    /**
     * Deletes only the scheduled row; unlike cancelScheduledMessage, it doesn't touch the thread's
     * last message or run a callback.
     */
    public final void removeScheduledMessage(long scheduledId) {
        ((ConverterProvider) smsDao).deleteScheduledMessage(scheduledId);
    }

    /** Provider ids (content ids) of every stored message. */
    public final ArrayList getAllContentIds() {
        // Loads every full message just to read its content id, so the cost grows with the whole
        // message table; the ids keep the DAO's message order.
        ArrayList ids = new ArrayList();
        for (Message message : ((ConverterProvider) smsDao).getAllMessages()) {
            ids.add(message.getContentId());
        }
        return ids;
    }

    /** Removes the stored messages whose provider rows are gone, given by content id. */
    public final void syncChunk(List contentIds) {
        ((ConverterProvider) smsDao).removeMessages(contentIds);
    }

    /**
     * Alias of insertMessages.
     */
    public final void saveAll(ArrayList messages) {
        ((ConverterProvider) smsDao).insertMessages(messages);
    }

    /** The stored messages of one thread. */
    public final ArrayList getMessages(long threadId) {
        return ((ConverterProvider) smsDao).getMessagesByThread(threadId);
    }

    /**
     * The no-argument overload returns every stored message, the same list as getAllMessages.
     */
    public final ArrayList getMessages() {
        return ((ConverterProvider) smsDao).getAllMessages();
    }

    /** Every number of every stored contact. */
    public final ArrayList getPhoneNumbers() {
        // Numbers are appended contact by contact with no de-duplication, so a number stored under
        // two contacts appears twice.
        ArrayList numbers = new ArrayList();
        for (Contact contact : ((ConverterProvider) smsDao).getAllContacts()) {
            numbers.addAll(contact.getNumbers());
        }
        return numbers;
    }

    /** Drops the stored contacts so the next contact sync reads them afresh. */
    public final void refresh() {
        ((ConverterProvider) smsDao).deleteAllContacts();
    }

    /** Number of stored contacts. */
    public final int count() {
        // Counts by loading every contact and taking the list size.
        return ((ConverterProvider) smsDao).getAllContacts().size();
    }

    public final void insertNumbers(List contacts) {
        ((ConverterProvider) smsDao).insertNumbers(contacts);
    }

    public final ArrayList getStoredConversations() {
        return ((ConverterProvider) smsDao).getAllConversations();
    }

    public final ArrayList getConversationSnapshot() {
        return ((ConverterProvider) smsDao).getAllConversations();
    }

    /**
     * Alias of insertConversations.
     */
    public final void saveConversations(ArrayList conversations) {
        ((ConverterProvider) smsDao).insertConversations(conversations);
    }

    public final void updateConversations(ArrayList conversations) {
        // Each element is cast to Conversation and updated on its own, so a non-Conversation
        // element throws ClassCastException after the earlier ones are already written.
        for (Object conversation : conversations) {
            ((ConverterProvider) smsDao).updateConversation((Conversation) conversation);
        }
    }

    public final void deleteConversations(ArrayList conversations) {
        // Conversations are reduced to their ids and deleted in one DAO call, so only getId
        // matters; an empty input still reaches the DAO with an empty id list.
        ArrayList ids = new ArrayList();
        for (Object conversation : conversations) {
            ids.add(((Conversation) conversation).getId());
        }
        ((ConverterProvider) smsDao).deleteConversationsByIds(ids);
    }

    /** Blocks or unblocks the conversations with these ids. */
    public final void setBlocked(List ids, boolean blocked) {
        ((ConverterProvider) smsDao).setConversationsBlocked(ids, blocked);
    }

    /** Moves the conversations with these ids into or out of the archive. */
    public final void setArchived(List ids, boolean archived) {
        ((ConverterProvider) smsDao).setConversationsArchived(ids, archived);
    }

    /** Pins or unpins the conversations with these ids; their archived state is kept. */
    public final void setPinned(List ids, boolean pinned) {
        // Pinning goes through updateConversationFlags, which writes both flags, so the stored
        // conversation is read first to supply its current archived value.
        ConverterProvider provider = (ConverterProvider) smsDao;
        for (Object id : ids) {
            // Non-Number entries are skipped, as in updateConversations.
            if (!(id instanceof Number)) {
                continue;
            }
            long threadId = ((Number) id).longValue();
            Conversation conversation = provider.getConversationByThreadId(threadId);
            // Ids with no stored conversation are skipped, so no row is created for them.
            if (conversation != null) {
                provider.updateConversationFlags(threadId, pinned, conversation.getArchived());
            }
        }
    }

    /** One page of at most 300 stored contacts, starting at offset. */
    public final ArrayList loadContacts(int offset) {
        // Reads the whole contact list on every call and slices it in memory.
        ArrayList<Contact> all = ((ConverterProvider) smsDao).getAllContacts();
        ArrayList page = new ArrayList();
        // Stops at the list end or at offset + 300, whichever comes first: with 650 contacts,
        // offset 600 returns the 50 at indices 600 to 649 and offset 700 returns an empty list. A
        // negative offset makes all.get throw IndexOutOfBoundsException.
        for (int i = offset; i < all.size() && i < offset + 300; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /**
     * Stores changed numbers: each stored contact holding a number with the same id gets the new
     * number in its place.
     */
    public final void saveNumbers(List numbers) {
        // Each stored contact is checked against every given number, so the work is contacts ×
        // their numbers × given numbers, and every contact is loaded even if none match.
        for (Contact contact : ((ConverterProvider) smsDao).getAllContacts()) {
            ArrayList<PhoneNumber> stored = contact.getNumbers();
            boolean changed = false;
            for (int i = 0; i < stored.size(); i++) {
                for (Object item : numbers) {
                    PhoneNumber number = (PhoneNumber) item;
                    // If two given numbers share an id, the later one in the list ends up in the
                    // slot, since both overwrite it.
                    if (number.getId() == stored.get(i).getId()) {
                        stored.set(i, number);
                        changed = true;
                    }
                }
            }
            // Only contacts where at least one slot was replaced are written back.
            if (changed) {
                ((ConverterProvider) smsDao).updateContact(contact);
            }
        }
    }

    /** Marks every message of the thread seen and/or read. */
    public final void setRead(long threadId, boolean seen, boolean read) {
        ((ConverterProvider) smsDao).setMessagesReadAndSeen(threadId, seen, read);
    }

    /** The newest stored message of the thread, or null. */
    public final Message getMessage(long threadId) {
        return ((ConverterProvider) smsDao).getLatestMessage(threadId);
    }

    /** Stores the conversation, replacing the stored row of the same thread. */
    public final void saveConversation(Conversation conversation) {
        // Makes the same DAO call as insertConversation.
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        ((ConverterProvider) smsDao).insertConversation(conversation);
    }

    /** The newest stored message of the thread, or null. */
    public final Message getLatestMessage(long threadId) {
        return ((ConverterProvider) smsDao).getLatestMessage(threadId);
    }

    /**
     * Records whether the thread still has a pending notification, kept as the conversation's
     * unread flag.
     */
    public final void setNotified(long threadId, boolean notified) {
        ((ConverterProvider) smsDao).setConversationUnread(threadId, notified);
    }

    /** Same as getConversation. */
    /** The thread id stored for the comma-joined recipient addresses (0 when none). */
    public final long findConversationId(String addresses) {
        // The joined string goes to the address lookup unchanged; nothing here splits or
        // normalises it.
        return getThreadIdByAddress(addresses);
    }

    public final Conversation findConversation(long threadId) {
        return getConversation(threadId);
    }

    /** The image and video parts of the thread's stored MMS messages, newest message first. */
    public final ArrayList<MmsPart> getMmsParts(long threadId) {
        // The list is walked from its last index back to 0, so parts come out in the reverse of
        // the DAO's order; with the DAO's list oldest first, that gives newest message first.
        ArrayList<Message> messages = ((ConverterProvider) smsDao).getMessagesByThread(threadId);
        ArrayList<MmsPart> parts = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            // Non-MMS messages are skipped without reading their parts.
            if (!message.isMms()) {
                continue;
            }
            for (MmsPart part : message.getParts()) {
                // Parts that are neither image nor video are dropped; within one message the parts
                // keep their own order.
                if (part.isImage() || part.isVideo()) {
                    parts.add(part);
                }
            }
        }
        return parts;
    }

    /** Every stored recipient. */
    public final ArrayList<Recipient> getRecipients() {
        // Same DAO call as getAllRecipients.
        return ((ConverterProvider) smsDao).getAllRecipients();
    }

    /** Provider ids (content ids) of every stored message, for telling new provider rows apart. */
    public final ArrayList getThreadIds() {
        // Same list as getAllContentIds, including its full-table read.
        return getAllContentIds();
    }
}

/*
 * Builds one Conversation from the current row of a conversation cursor and, if it qualifies,
 * saves it and reports it. Message counts, snippets and dates come from messageStats, user flags
 * come from storedConversations, and recipients come from the shared recipients list, all matched
 * by conversation id. When the snippet is empty, the conversation's message cursor is read to
 * derive one, and MMS parts are mapped to a short label. An accepted conversation is saved through
 * the conversation repository, appended to the shared conversations list and passed to
 * onConversation, in that order.
 */
package sms.app.messages.app.message.box.message.sync;

import sms.app.messages.app.message.box.message.me.summary.ThreadSummary;
import sms.app.messages.app.message.box.message.me.contracts.MessageColumnIndexes;
import sms.app.messages.app.message.box.message.me.incoming.MessageCursorReader;
import sms.app.messages.app.message.box.message.me.mapping.CursorWrapper;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.contracts.CursorToMessage;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.billing2.AsyncHelper;
import sms.app.messages.app.message.box.message.me.billing2.DeferredAction;
import sms.app.messages.app.message.box.message.me.incoming.ContactQuery;

public final class ConversationCursorMapper implements Function1 {

    public final SmsSyncRepository repository;

    /**
     * Output list shared with the caller; each accepted conversation is appended after it has been
     * saved.
     */
    public final ArrayList conversations;

    public final Function1 onConversation;

    /**
     * Keyed by conversation id. A missing entry counts as zero messages, which keeps that
     * conversation from being saved.
     */
    public final Map messageStats;
    /**
     * Keyed by conversation id. The stored copy supplies archived, blocked, pinned, name and block
     * reason, so these survive a resync.
     */
    public final Map storedConversations;

    public final ArrayList recipients;

    /**
     * When true, no DeferredAction is scheduled for the mapped conversation.
     */
    public final boolean skipDeferredAction;

    public ConversationCursorMapper(SmsSyncRepository repository, ArrayList conversations, Function1 onConversation, LinkedHashMap messageStats, LinkedHashMap storedConversations, ArrayList recipients, boolean skipDeferredAction) {
        this.repository = repository;
        this.conversations = conversations;
        this.onConversation = onConversation;
        this.messageStats = messageStats;
        this.storedConversations = storedConversations;
        this.recipients = recipients;
        this.skipDeferredAction = skipDeferredAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        SmsSyncRepository repository = this.repository;
        Conversation conversation = (Conversation) ((ContactQuery) SmsSyncRepository.getCursorToConversation(repository)).mapCursor(cursor);
        Long id = conversation.getId();
        ThreadSummary stats = (ThreadSummary) this.messageStats.get(id);
        // A thread absent from messageStats gets a zero summary, so its count becomes 0. The whole
        // enrichment block is then skipped and the save check below fails, so the conversation is
        // dropped.
        if (stats == null) {
            stats = new ThreadSummary(0, "", 0L);
        }
        conversation.setMessageCount(((Number) stats.getMessageCount()).intValue());
        if (((Number) stats.getMessageCount()).intValue() > 0) {
            conversation.setSnippet((String) stats.getSnippet());
            conversation.setDate(((Number) stats.getDate()).longValue());
            // Stored flags override the fresh row only for threads that still have messages.
            Conversation existing = (Conversation) this.storedConversations.get(conversation.getId());
            if (existing != null) {
                conversation.setArchived(existing.getArchived());
                conversation.setBlocked(existing.getBlocked());
                conversation.setPinned(existing.getPinned());
                conversation.setName(existing.getName());
                conversation.setBlockReason(existing.getBlockReason());
            }
            Iterable allRecipients = this.recipients;
            ArrayList matchingRecipients = new ArrayList();
            // Keeps every recipient whose id appears in the conversation's recipient ids, in the
            // order of the shared list. A recipient id with no matching entry simply contributes
            // nothing.
            Iterator iterator = allRecipients.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (conversation.getRecipientsIds().contains(((Recipient) next).getId())) {
                    matchingRecipients.add(next);
                }
            }
            ArrayList conversationRecipients = new ArrayList(matchingRecipients);
            if (conversationRecipients.isEmpty()) {
                conversationRecipients = new ArrayList();
            }
            conversation.setRecipients(conversationRecipients);
            // Without a snippet, fall back to the conversation's latest message
            if (conversation.getSnippet().length() == 0) {
                CursorToMessage messageMapper = SmsSyncRepository.getCursorToSingleMessage(repository);
                long conversationId = conversation.getId();
                // A null cursor leaves the last message unset and the snippet empty.
                Cursor messageCursor = ((MessageCursorReader) messageMapper).queryConversation(conversationId);
                if (messageCursor != null) {
                    try {
                        // Only the first row of the returned cursor is mapped; an empty cursor
                        // leaves the snippet empty.
                        if (messageCursor.moveToFirst()) {
                            Message message = ((MessageCursorReader) SmsSyncRepository.getCursorToSingleMessage(repository)).buildMessageFromCursor(messageCursor, new MessageColumnIndexes(messageCursor));
                            if (message.isMms()) {
                                try {
                                    // Parts are looked up by the message's content id in the mid
                                    // column, and the last row returned decides the snippet. For
                                    // example, a text part followed by an image part gives
                                    // "Photo".
                                    Cursor partCursor = SmsSyncRepository.getContentResolver(repository).query(Uri.parse("content://mms/part"), null, "mid = " + message.getContentId(), null, null);
                                    if (partCursor != null) {
                                        // The snippet is derived from the content type of the last MMS part
                                        if (partCursor.moveToLast()) {
                                            String contentType = partCursor.getString(partCursor.getColumnIndexOrThrow("ct"));
                                            String dataPath = partCursor.getString(partCursor.getColumnIndexOrThrow("_data"));
                                            if (Intrinsics.areEqual(contentType, "text/plain")) {
                                                // A text part with a _data path is read through
                                                // readMmsPart by its part id; otherwise its text is
                                                // taken inline from the text column.
                                                if (dataPath != null) {
                                                    String partId = partCursor.getString(partCursor.getColumnIndexOrThrow("_id"));
                                                    Intrinsics.checkNotNullExpressionValue(partId, "getString(...)");
                                                    contentType = SmsSyncRepository.readMmsPart(repository, partId);
                                                } else {
                                                    contentType = partCursor.getString(partCursor.getColumnIndexOrThrow("text"));
                                                    Intrinsics.checkNotNull(contentType);
                                                }
                                            } else if (Intrinsics.areEqual(contentType, "text/x-vCard")) {
                                                contentType = "Contact card";
                                            } else {
                                                Intrinsics.checkNotNull(contentType);
                                                if (StringsKt.startsWith(contentType, "image", false)) {
                                                    contentType = "Photo";
                                                } else if (StringsKt.startsWith(contentType, "video", false)) {
                                                    contentType = "Video";
                                                } else if (StringsKt.startsWith(contentType, "audio", false)) {
                                                    contentType = "Audio clip";
                                                } else if (StringsKt.startsWith(contentType, "application/text", false)) {
                                                    String partId = partCursor.getString(partCursor.getColumnIndexOrThrow("_id"));
                                                    Intrinsics.checkNotNullExpressionValue(partId, "getString(...)");
                                                    contentType = SmsSyncRepository.readMmsPart(repository, partId);
                                                } else if (StringsKt.startsWith(contentType, "application/pdf", false)) {
                                                    contentType = "Pdf";
                                                } else if (StringsKt.startsWith(contentType, "application/msword", false) || StringsKt.startsWith(contentType, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) {
                                                    contentType = "Doc";
                                                } else if (StringsKt.startsWith(contentType, "application/vnd.ms-powerpoint", false) || StringsKt.startsWith(contentType, "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) {
                                                    contentType = "Presentation";
                                                } else if (StringsKt.startsWith(contentType, "application/vnd.ms-excel", false) || StringsKt.startsWith(contentType, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) {
                                                    contentType = "Sheet";
                                                } else if (Intrinsics.areEqual(contentType, "binary/octet-stream")) {
                                                    contentType = "APK";
                                                } else if (Intrinsics.areEqual(contentType, "application/html")) {
                                                    contentType = "HTML";
                                                } else {
                                                    // Unrecognised types keep the current snippet, which
                                                    // is always empty on this path, so the conversation
                                                    // then fails the save check below.
                                                    contentType = conversation.getSnippet();
                                                }
                                            }
                                            conversation.setSnippet(contentType);
                                        }
                                        partCursor.close();
                                    }
                                } catch (Exception e) {
                                    // A failure while reading parts is printed and not rethrown;
                                    // the last message is still set and the snippet may stay
                                    // empty.
                                    System.out.print((Object) e.getMessage());
                                }
                            } else {
                                conversation.setSnippet(message.getBody());
                            }
                            // Set for both SMS and MMS whenever a first row exists.
                            conversation.setLastMessage(message);
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable error) {
                        // Mirrors Kotlin's use: the cursor is closed on every path. If closing
                        // fails while an error is propagating, closeFinally attaches the close
                        // failure to that error as suppressed.
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(messageCursor, error);
                        }
                    }
                    CloseableKt.closeFinally(messageCursor, null);
                }
            }
            // Scheduled for every thread with messages, even one that is later dropped for lacking
            // recipients or a snippet.
            if (!this.skipDeferredAction) {
                AsyncHelper.scheduleAction(true, new DeferredAction(4, conversation, repository));
            }
        }
        // Saving needs all three conditions: messages, at least one recipient id, and a non-empty
        // snippet. A thread whose snippet could not be derived is neither saved nor reported.
        if (conversation.getMessageCount() > 0 && !conversation.getRecipientsIds().isEmpty() && conversation.getSnippet().length() > 0) {
            List titleParts = StringsKt.split(conversation.getTitle(), new String[]{","}, false, 0);
            // Flags a short code when there is exactly one recipient but the title splits on
            // commas into several parts. For example, title "a,b" gives ["a","b"]; a title without
            // commas gives one part and leaves the flag unchanged.
            if (conversation.getRecipients().size() == 1 && !((Collection) titleParts).isEmpty() && titleParts.size() > 1) {
                conversation.setShortCode(true);
            }
            // Saving comes before the list append and the callback, so a listener always sees a
            // conversation that is already persisted.
            SmsSyncRepository.getConversationRepository(repository).saveConversation(conversation);
            this.conversations.add(conversation);
            this.onConversation.invoke(conversation);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Rebuilds one conversation's list entry after a message arrives or changes. It reads all
 * conversations, keeps the one whose id equals conversationId, and loads every contact page by
 * page. It resolves each recipient address to the first contact with a matching phone number. It
 * then sets the snippet from the MMS part type or the SMS body, and updates the unread flag, last
 * message, date, recipients and short code. Finally it saves the conversation and its recipients
 * and passes the conversation to callback. The coroutine body never suspends. If the conversation
 * cursor is null or no conversation has the id, it returns Unit and callback is never called.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.shortcode.ShortCodeResolver;
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.incoming.ContactQuery;
import sms.app.messages.app.message.box.message.me.incoming.ConversationQuery;
import sms.app.messages.app.message.box.message.me.incoming.ThreadIdHolder;

public final class ConversationRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long conversationId;
    public final Function1 callback;
    public final Message message;
    public final ConversationSyncer manager;

    /**
     * Stores everything invokeSuspend reads, so that create can rebuild an identical job for a new
     * completion.
     */
    public ConversationRefreshJob(ConversationSyncer conversationSyncer, long conversationId, Message message, Function1 callback, Continuation completion) {
        super(2, completion);
        this.manager = conversationSyncer;
        this.conversationId = conversationId;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationRefreshJob(this.manager, this.conversationId, this.message, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the given completion and runs its body at once; the scope
        // argument is only cast and is otherwise unused.
        return ((ConversationRefreshJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // The same helper object is both the conversation query source and the argument for the
        // row mapper below.
        ContactQuery cursorToConversation = (ContactQuery) ConversationSyncer.getCursorToConversation(this.manager);
        Cursor cursorQueryConversations = cursorToConversation.queryConversations();
        if (cursorQueryConversations != null) {
            Iterable<Conversation> conversations;
            try {
                // The finally block closes the cursor whether or not mapping throws, so the mapped
                // Iterable must not depend on the open cursor afterwards.
                conversations = CoroutineLauncher.mapCursor(cursorQueryConversations, new ConversationCursorMapper(ConversationSyncer.getCursorToConversation(this.manager), 3));
            } finally {
                cursorQueryConversations.close();
            }
            Conversation conversation = null;
            // Linear search in which the first conversation with a matching id wins, and any later
            // duplicates are ignored.
            Iterator<Conversation> conversationIterator = conversations.iterator();
            while (true) {
                if (conversationIterator.hasNext()) {
                    Conversation next = conversationIterator.next();
                    if (next.getId() == this.conversationId) {
                        conversation = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (conversation != null) {
                // Contacts are loaded in pages of 300
                ArrayList contacts = new ArrayList();
                // Example: 650 contacts gives calls at offsets 0, 300 and 600, with page sizes
                // 300, 300 and 50; the short last page ends the loop. With exactly 600 contacts, a
                // fourth call at offset 600 returns an empty page and ends it.
                int offset = 0;
                while (true) {
                    try {
                        ArrayList page = ConversationSyncer.getConversationRepository(this.manager).loadContacts(offset);
                        if (!(!page.isEmpty())) {
                            break;
                        }
                        contacts.addAll(new ArrayList(page));
                        offset += 300;
                        if (page.size() < 300) {
                            break;
                        }
                    } catch (Exception ignored) {
                        break;
                    }
                }

                Iterable recipientsIds = conversation.getRecipientsIds();
                // One canonical-address cursor is queried per recipient id, and an entry may be
                // null.
                ArrayList addressCursors = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipientsIds, 10));
                Iterator idIterator = recipientsIds.iterator();
                while (idIterator.hasNext()) {
                    long recipientId = ((Number) idIterator.next()).longValue();
                    addressCursors.add(((ConversationQuery) ConversationSyncer.getConversationQuery(this.manager)).queryCanonicalAddressById(recipientId));
                }
                ArrayList recipientLists = new ArrayList();
                Iterator cursorIterator = addressCursors.iterator();
                while (true) {
                    if (cursorIterator.hasNext()) {
                        Cursor cursor = (Cursor) cursorIterator.next();
                        ArrayList mappedRecipients = null;

                        // A null cursor is skipped, so that recipient id adds no Recipient. A
                        // mapping failure closes the cursor and rethrows, which aborts the whole
                        // job before anything is saved.
                        if (cursor != null) {
                            try {
                                mappedRecipients = CoroutineLauncher.mapCursor(cursor, new SwitchedLambda(10, this.manager, cursor));
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(cursor, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(cursor, null);
                        }
                        if (mappedRecipients != null) {
                            recipientLists.add(mappedRecipients);
                        }
                    } else {
                        // All cursors have been consumed at this point. Flattening keeps
                        // recipients in the order of the recipient ids.
                        ArrayList recipients = new ArrayList(CollectionsKt.flatten(recipientLists));
                        ArrayList matchedRecipients = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipients, 10));
                        Iterator recipientIterator = recipients.iterator();
                        // Each recipient is compared against every number of every contact, so the
                        // cost grows as recipients × contacts × numbers. The first contact with
                        // any equal number is taken.
                        while (recipientIterator.hasNext()) {
                            Recipient recipient = (Recipient) recipientIterator.next();
                            Contact matchedContact = null;
                            Iterator contactIterator = contacts.iterator();
                            search:
                            while (contactIterator.hasNext()) {
                                Contact contact = (Contact) contactIterator.next();
                                ArrayList<PhoneNumber> numbers = contact.getNumbers();
                                if (numbers instanceof Collection && numbers.isEmpty()) {
                                    continue;
                                }
                                Iterator<PhoneNumber> numberIterator = numbers.iterator();
                                while (numberIterator.hasNext()) {
                                    if (ConversationSyncer.getPhoneNumberUtils(this.manager).isSamePhoneNumber(recipient.getAddress(), numberIterator.next().getContactAddress())) {
                                        matchedContact = contact;
                                        break search;
                                    }
                                }
                            }
                            // With no match, the contact is set to null, which clears any contact
                            // the recipient carried before.
                            recipient.setContact(matchedContact);
                            matchedRecipients.add(recipient);
                        }

                        if (this.message.isMms()) {
                            try {
                                // Selects every part row whose mid equals the message's content
                                // id, and the snippet is taken only from the last row.
                                Cursor cursorQuery = ConversationSyncer.getContext(this.manager).getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + this.message.getContentId(), null, null);
                                if (cursorQuery != null) {
                                    if (cursorQuery.moveToLast()) {
                                        String contentType = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("ct"));
                                        String dataPath = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_data"));
                                        String snippet;
                                        if (Intrinsics.areEqual(contentType, "text/plain")) {
                                            // A part with a data path has its text read through
                                            // readMmsPartText by part _id. Otherwise the text is
                                            // taken from the inline text column, and a null there
                                            // throws and ends in the catch below.
                                            if (dataPath != null) {
                                                String partId = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_id"));
                                                Intrinsics.checkNotNullExpressionValue(partId, "getString(...)");
                                                snippet = ConversationSyncer.readMmsPartText(this.manager, partId);
                                            } else {
                                                String text = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("text"));
                                                Intrinsics.checkNotNull(text);
                                                snippet = text;
                                            }
                                        } else if (Intrinsics.areEqual(contentType, "text/x-vCard")) {
                                            snippet = "Contact card";
                                        } else {
                                            Intrinsics.checkNotNull(contentType);
                                            // Prefix tests run in order and the first hit wins.
                                            // For example, "image/jpeg" gives "Photo", and
                                            // "application/text" gives the part's text read by
                                            // _id. Exact matches cover the octet-stream and html
                                            // types. Any other type, such as "application/zip",
                                            // keeps the conversation's current snippet.
                                            snippet = StringsKt.startsWith(contentType, "image", false) ? "Photo" : StringsKt.startsWith(contentType, "video", false) ? "Video" : StringsKt.startsWith(contentType, "audio", false) ? "Audio clip" : StringsKt.startsWith(contentType, "application/text", false) ? ConversationSyncer.readMmsPartText(this.manager, cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_id"))) : StringsKt.startsWith(contentType, "application/pdf", false) ? "Pdf" : (StringsKt.startsWith(contentType, "application/msword", false) || StringsKt.startsWith(contentType, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) ? "Doc" : (StringsKt.startsWith(contentType, "application/vnd.ms-powerpoint", false) || StringsKt.startsWith(contentType, "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) ? "Presentation" : (StringsKt.startsWith(contentType, "application/vnd.ms-excel", false) || StringsKt.startsWith(contentType, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) ? "Sheet" : Intrinsics.areEqual(contentType, "binary/octet-stream") ? "APK" : Intrinsics.areEqual(contentType, "application/html") ? "HTML" : conversation.getSnippet();
                                        }
                                        conversation.setSnippet(snippet);
                                    }
                                    cursorQuery.close();
                                }
                            } catch (Exception e) {
                                // Any failure in the part query only prints its message, so the
                                // snippet stays as it was and the rest of the update still runs.
                                System.out.print((Object) e.getMessage());
                            }
                        } else {
                            conversation.setSnippet(this.message.getBody());
                        }
                        Long activeThreadId = ((ThreadIdHolder) ConversationSyncer.getActiveConversationManager(this.manager)).getThreadId();
                        // The conversation is marked read only when the active thread id equals
                        // the message's thread id. For example, active 42 and message thread 42
                        // gives read, and a null active id always gives unread.
                        conversation.setUnread((activeThreadId == null || activeThreadId.longValue() != this.message.getThreadId()) ? true : false);
                        conversation.setLastMessage(this.message);
                        conversation.setDate(this.message.getDate());
                        conversation.setRecipients(new ArrayList(matchedRecipients));
                        conversation.setShortCode(ShortCodeResolver.resolve(this.message));
                        // The conversation is saved before its recipients are updated under its
                        // id, and callback runs only after both writes.
                        ConversationSyncer.getConversationRepository(this.manager).saveConversation(conversation);
                        ConversationSyncer.getConversationRepository(this.manager).updateRecipients(new ArrayList(matchedRecipients), conversation.getId());
                        this.callback.invoke(conversation);
                        // Leaves the cursor loop once the single update is finished.
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

package sms.app.messages.app.message.box.message.me.snippetsync;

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
import sms.app.messages.app.message.box.message.me.intrinsics.NullChecks;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.results.ResultUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import sms.app.messages.app.message.box.message.me.suspension.SuspendState;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendBlock;
import sms.app.messages.app.message.box.message.me.text.StringMatch;
import sms.app.messages.app.message.box.message.me.scope.JobScope;
import sms.app.messages.app.message.box.message.me.incoming.ContactQuery;
import sms.app.messages.app.message.box.message.me.incoming.ConversationQuery;
import sms.app.messages.app.message.box.message.me.incoming.ThreadIdHolder;

public final class ConversationRefreshJob extends SuspendBlock implements Function2 {

    public final long conversationId;
    public final Function1 callback;
    public final Message message;
    public final ConversationSyncer manager;

    public ConversationRefreshJob(ConversationSyncer conversationSyncer, long conversationId, Message message, Function1 callback, Continuation2 completion) {
        super(2, completion);
        this.manager = conversationSyncer;
        this.conversationId = conversationId;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ConversationRefreshJob(this.manager, this.conversationId, this.message, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConversationRefreshJob) create((JobScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);

        ContactQuery cursorToConversation = (ContactQuery) ConversationSyncer.getCursorToConversation(this.manager);
        Cursor cursorQueryConversations = cursorToConversation.queryConversations();
        if (cursorQueryConversations != null) {
            Iterable<Conversation> conversations = CoroutineLauncher.mapCursor(cursorQueryConversations, new ConversationCursorMapper(ConversationSyncer.getCursorToConversation(this.manager), 3));
            Conversation conversation = null;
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
                ArrayList addressCursors = new ArrayList(CollectionUtils2.sizeOrDefault(recipientsIds, 10));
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

                        if (cursor != null) {
                            try {
                                mappedRecipients = CoroutineLauncher.mapCursor(cursor, new SwitchedLambda(10, this.manager, cursor));
                            } catch (Throwable th) {
                                ResultUtils.closeFinally(cursor, th);
                                throw th;
                            }
                            ResultUtils.closeFinally(cursor, null);
                        }
                        if (mappedRecipients != null) {
                            recipientLists.add(mappedRecipients);
                        }
                    } else {
                        ArrayList recipients = CollectionUtils2.flatten(recipientLists);
                        ArrayList matchedRecipients = new ArrayList(CollectionUtils2.sizeOrDefault(recipients, 10));
                        Iterator recipientIterator = recipients.iterator();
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
                                    if (ConversationSyncer.getPhoneNumberUtils(this.manager).isSameNumber(recipient.getAddress(), numberIterator.next().getContactAddress())) {
                                        matchedContact = contact;
                                        break search;
                                    }
                                }
                            }
                            recipient.setContact(matchedContact);
                            matchedRecipients.add(recipient);
                        }

                        if (this.message.isMms()) {
                            try {
                                Cursor cursorQuery = ConversationSyncer.getContext(this.manager).getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + this.message.getContentId(), null, null);
                                if (cursorQuery != null) {
                                    if (cursorQuery.moveToLast()) {
                                        String contentType = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("ct"));
                                        String dataPath = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_data"));
                                        String snippet;
                                        if (NullChecks.areEqual(contentType, "text/plain")) {
                                            if (dataPath != null) {
                                                String partId = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_id"));
                                                NullChecks.checkExpressionValue(partId, "getString(...)");
                                                snippet = ConversationSyncer.readMmsPartText(this.manager, partId);
                                            } else {
                                                String text = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("text"));
                                                NullChecks.checkNotNull(text);
                                                snippet = text;
                                            }
                                        } else if (NullChecks.areEqual(contentType, "text/x-vCard")) {
                                            snippet = "Contact card";
                                        } else {
                                            NullChecks.checkNotNull(contentType);
                                            snippet = StringMatch.startsWith(contentType, "image", false) ? "Photo" : StringMatch.startsWith(contentType, "video", false) ? "Video" : StringMatch.startsWith(contentType, "audio", false) ? "Audio clip" : StringMatch.startsWith(contentType, "application/text", false) ? ConversationSyncer.readMmsPartText(this.manager, cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_id"))) : StringMatch.startsWith(contentType, "application/pdf", false) ? "Pdf" : (StringMatch.startsWith(contentType, "application/msword", false) || StringMatch.startsWith(contentType, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) ? "Doc" : (StringMatch.startsWith(contentType, "application/vnd.ms-powerpoint", false) || StringMatch.startsWith(contentType, "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) ? "Presentation" : (StringMatch.startsWith(contentType, "application/vnd.ms-excel", false) || StringMatch.startsWith(contentType, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) ? "Sheet" : NullChecks.areEqual(contentType, "binary/octet-stream") ? "APK" : NullChecks.areEqual(contentType, "application/html") ? "HTML" : conversation.getSnippet();
                                        }
                                        conversation.setSnippet(snippet);
                                    }
                                    cursorQuery.close();
                                }
                            } catch (Exception e) {
                                System.out.print((Object) e.getMessage());
                            }
                        } else {
                            conversation.setSnippet(this.message.getBody());
                        }
                        Long activeThreadId = ((ThreadIdHolder) ConversationSyncer.getActiveConversationManager(this.manager)).getThreadId();
                        conversation.setUnread((activeThreadId == null || activeThreadId.longValue() != this.message.getThreadId()) ? true : false);
                        conversation.setLastMessage(this.message);
                        conversation.setDate(this.message.getDate());
                        conversation.setRecipients(new ArrayList(matchedRecipients));
                        conversation.setShortCode(ShortCodeResolver.resolve(this.message));
                        ConversationSyncer.getConversationRepository(this.manager).updateConversation(conversation);
                        ConversationSyncer.getConversationRepository(this.manager).updateRecipients(matchedRecipients);
                        this.callback.invoke(conversation);
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body after a message arrives. It reads every conversation from a cursor and
 * picks the one whose id equals conversationId. It then rebuilds that conversation's recipients,
 * snippet, unread state, date and short code from the message and the loaded contacts. Each
 * recipient id is resolved through its own cursor and matched by phone number against all
 * contacts. An analytics category is logged, then the conversation and recipients go to the
 * repository, and only then does the callback get the updated conversation.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.repository.CursorToConversationMapper;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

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
import sms.app.messages.app.message.box.message.me.billing2.Analytics;

/**
 * A two-argument suspend lambda: create binds the captured values to a new continuation, and
 * invoke runs invokeSuspend once on that fresh instance.
 */
public final class ConversationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long conversationId;
    public final SmsReceiver smsReceiver;

    /**
     * Receives the updated Conversation after it has been saved; it is never called when the
     * cursor is null or no conversation matches.
     */
    public final Function1 callback;

    /**
     * The newly received message; its body, MMS flag, content id, thread id, date and category
     * drive every field written below.
     */
    public final Message message;

    public ConversationLoader(SmsReceiver smsReceiver, long conversationId, Message message, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.smsReceiver = smsReceiver;
        this.conversationId = conversationId;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance carrying the same captured values, so nothing from one
        // run leaks into another.
        return new ConversationLoader(this.smsReceiver, this.conversationId, this.message, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConversationLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object found;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invokeSuspend never returns COROUTINE_SUSPENDED, so the incoming result is only checked
        // for failure and otherwise ignored.
        ResultKt.throwOnFailure(obj);
        SmsReceiver smsReceiver = this.smsReceiver;
        Cursor queryConversations = ((ContactQuery) SmsReceiver.getCursorToConversation(smsReceiver)).queryConversations();
        // With no conversation cursor the run ends quietly: nothing is saved, logged or passed to
        // the callback.
        if (queryConversations == null) {
            return Unit.INSTANCE;
        }
        ArrayList allCons;
        try {
            allCons = CoroutineLauncher.mapAll(queryConversations, new CursorConversationMapper(1, SmsReceiver.getCursorToConversation(smsReceiver), CursorToConversationMapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0));
        } finally {
            queryConversations.close();
        }

        // A linear scan that keeps the first conversation with the wanted id; if none matches,
        // found ends as null and the whole update below is skipped.
        Iterator it = allCons.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            Number number = ((Conversation) found).getId();
            if (number.longValue() == this.conversationId) {
                break;
            }
        }

        Conversation conversation = (Conversation) found;
        if (conversation != null) {
            // Load every contact, 300 at a time.
            ArrayList contacts = new ArrayList();
            // Assumes loadContacts returns pages of at most 300. For example, 650 contacts are
            // read at offsets 0, 300 and 600, and the 50-row page ends the loop.
            for (int offset = 0; ; offset += 300) {
                try {
                    ArrayList page = SmsReceiver.getConvRepo(smsReceiver).loadContacts(offset);
                    if (page.isEmpty()) {
                        break;
                    }
                    ArrayList pageCopy = new ArrayList(page);
                    contacts.addAll(pageCopy);
                    if (page.size() < 300) {
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            Iterable recIds = conversation.getRecipientsIds();
            // Opens one cursor per recipient id before mapping any of them; a cursor may be null.
            ArrayList cursors = new ArrayList(CollectionsKt.collectionSizeOrDefault(recIds, 10));
            for (Number recipientId : (Iterable<Number>) recIds) {
                long id = recipientId.longValue();
                Cursor recipientCursor = ((ConversationQuery) SmsReceiver.getCursorToRecipient(smsReceiver)).queryCanonicalAddressById(id);
                cursors.add(recipientCursor);
            }
            ArrayList recipientLists = new ArrayList();
            for (Cursor recipientCursor : (ArrayList<Cursor>) cursors) {
                ArrayList recipientList;
                if (recipientCursor != null) {
                    try {
                        recipientList = CoroutineLauncher.mapAll(recipientCursor, new SwitchedLambda(5, smsReceiver, recipientCursor));
                    } catch (Throwable th) {
                        // closeFinally closes the cursor and the original error is rethrown, so no
                        // recipient cursor stays open on failure.
                        CloseableKt.closeFinally(recipientCursor, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(recipientCursor, null);
                } else {
                    recipientList = null;
                }
                // Null cursors add nothing, so the recipient list can be shorter than the list of
                // recipient ids.
                if (recipientList != null) {
                    recipientLists.add(recipientList);
                }
            }
            ArrayList recipients = new ArrayList(CollectionsKt.flatten(recipientLists));
            ArrayList contactName = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipients, 10));
            for (Recipient recipient : (ArrayList<Recipient>) recipients) {
                // Attach the first contact that owns a number matching the recipient's address.
                boolean present = false;
                Iterator contactIterator = contacts.iterator();
                while (true) {
                    if (!contactIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = contactIterator.next();
                    ArrayList<PhoneNumber> numbers = ((Contact) found).getNumbers();
                    // For an ArrayList the instanceof test is always true, so this only skips
                    // contacts whose number list is empty.
                    if (!(numbers instanceof Collection) || !numbers.isEmpty()) {
                        Iterator<PhoneNumber> numberIterator = numbers.iterator();
                        while (true) {
                            if (!numberIterator.hasNext()) {
                                break;
                            } else {
                                PhoneNumber phoneNumber = numberIterator.next();
                                // Matching uses isSamePhoneNumber rather than string equality, so
                                // a recipient address and a stored number that it treats as
                                // equivalent still pair up.
                                if (SmsReceiver.getPhoneNumberUtils(smsReceiver).isSamePhoneNumber(recipient.getAddress(), phoneNumber.getContactAddress())) {
                                    present = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (present) {
                        break;
                    }
                }
                recipient.setContact((Contact) found);
                contactName.add(recipient);
            }
            if (this.message.isMms()) {
                try {
                    Cursor partCursor = SmsReceiver.getContext(smsReceiver).getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + this.message.getContentId(), null, null);
                    if (partCursor != null) {
                        // Only the last part row decides the snippet: "text/plain" uses the
                        // message body, "image/jpeg" gives "Photo", "video/mp4" gives "Video", and
                        // an unlisted type gives an empty string.
                        if (partCursor.moveToLast()) {
                            int contentTypeIndex = partCursor.getColumnIndexOrThrow("ct");
                            String contentType = partCursor.getString(contentTypeIndex);
                            String content;
                            if (Intrinsics.areEqual(contentType, "text/plain")) {
                                content = this.message.getBody();
                            } else if (Intrinsics.areEqual(contentType, "text/x-vCard")) {
                                content = "Contact card";
                            } else {
                                Intrinsics.checkNotNull(contentType);
                                content = (StringsKt.contains(contentType, "image", false)) ? "Photo" : (StringsKt.contains(contentType, "video", false)) ? "Video" : "";
                            }
                            conversation.setSnippet(content);
                        }
                        partCursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.print((Object) e.getMessage());
                }
            } else {
                conversation.setSnippet(this.message.getBody());
            }
            Number number = ((ThreadIdHolder) SmsReceiver.getActiveConversationManager(smsReceiver)).getThreadId();
            // The conversation is marked unread unless the active conversation's thread id equals
            // the message's thread id. A null thread id, with no active conversation, always
            // counts as unread.
            conversation.setUnread(number == null || number.longValue() != this.message.getThreadId());
            conversation.setLastMessage(this.message);
            conversation.setDate(this.message.getDate());
            conversation.setRecipients(new ArrayList(contactName));
            conversation.setShortCode(ShortCodeResolver.resolve(this.message));

            // Analytics category of the received message.
            String eventPart = "";
            // Category 1 maps to transaction, 2 to otps, and 3 to offers only when no recipient
            // has a contact with a non-empty name. Every other case becomes personal when some
            // recipient has a named contact, and all otherwise.
            if (message.getMessageCatType() == 1) {
                eventPart = "transaction";
            } else if (message.getMessageCatType() == 2) {
                eventPart = "otps";
            } else {
                if (message.getMessageCatType() == 3) {
                    ArrayList<Recipient> offerRecipients = conversation.getRecipients();
                    boolean hasNamedContact = false;
                    if (!(offerRecipients instanceof Collection) || !offerRecipients.isEmpty()) {
                        Iterator<Recipient> offerIterator = offerRecipients.iterator();
                        while (offerIterator.hasNext()) {
                            Contact contact = offerIterator.next().getContact();
                            if (contact != null) {
                                String name = contact.getName();
                                if (name != null && name.length() > 0) {
                                    hasNamedContact = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (!hasNamedContact) {
                        eventPart = "offers";
                    }
                }

                // Reached for category 3 with a named contact and for any category other than 1 or
                // 2. For example, category 3 with a named recipient fails the offers test and ends
                // as "personal", while category 0 with no named recipient ends as "all".
                if (eventPart.isEmpty()) {
                    ArrayList<Recipient> allRecipients = conversation.getRecipients();
                    boolean isPersonal = false;
                    if (!(allRecipients instanceof Collection) || !allRecipients.isEmpty()) {
                        Iterator<Recipient> recipientIterator = allRecipients.iterator();
                        while (recipientIterator.hasNext()) {
                            Contact contact = recipientIterator.next().getContact();
                            if (contact != null) {
                                String name = contact.getName();
                                if (name != null && name.length() > 0) {
                                    isPersonal = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (isPersonal) {
                        eventPart = "personal";
                    }
                }

                if (eventPart.isEmpty()) {
                    eventPart = "all";
                }
            }

            Bundle params = new Bundle();
            params.putString("category", eventPart);

            Analytics.logEvent(params, "message_received");

            conversation.setMessageCatType(message.getMessageCatType());
            // The unread count is only looked up for unread conversations; read ones store 0.
            conversation.setUnReadMessageCount(conversation.getUnread() ? Analytics.getUnreadConversationCount(conversation.getId(), SmsReceiver.getContext(smsReceiver)) : 0);
            // The conversation is saved first, then the recipients are stored under its id, and
            // the callback receives the same object last.
            SmsReceiver.getConvRepo(smsReceiver).saveConversation(conversation);
            SmsReceiver.getConvRepo(smsReceiver).updateRecipients(contactName, conversation.getId());
            this.callback.invoke(conversation);
        }
        return Unit.INSTANCE;
    }

}

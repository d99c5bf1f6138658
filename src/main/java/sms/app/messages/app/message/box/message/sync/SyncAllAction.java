/*
 * Runs one full sync pass as a coroutine body that never suspends. It opens the recipient,
 * contact, conversation and message cursors, maps recipient rows into recipients and conversation
 * rows into conversations, and compares them against the stored conversations and per-conversation
 * messages. It then calls onComplete, posts a SyncCompletedEvent and logs analytics counts. invoke
 * builds a fresh instance through create and then runs invokeSuspend. The conversation cursor is
 * closed right after its rows are mapped, and the other three cursors are closed when
 * invokeSuspend exits.
 */
package sms.app.messages.app.message.box.message.sync;

import sms.app.messages.app.message.box.message.me.bundle.BundleUtils;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import sms.app.messages.app.message.box.message.me.actions.SyncCompletedEvent;
import android.database.Cursor;
import android.os.Bundle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.incoming.ContactDao;
import sms.app.messages.app.message.box.message.me.incoming.ContactQuery;
import sms.app.messages.app.message.box.message.me.incoming.ConversationQuery;
import sms.app.messages.app.message.box.message.me.incoming.CursorSource;

public final class SyncAllAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsSyncRepository repository;
    /**
     * Invoked once, after every conversation row has been mapped, and never when the conversation
     * cursor is null.
     */
    public final Function0 onComplete;
    /**
     * Handed unchanged to ConversationCursorMapper; it is not called directly here.
     */
    public final Function1 onRecord;
    /**
     * Passed through to ConversationCursorMapper, which decides how it affects the sync.
     */
    public final boolean force;

    public SyncAllAction(SmsSyncRepository smsSyncRepository, Function0 onComplete, Function1 onRecord, boolean force, Continuation continuation) {
        super(2, continuation);
        this.repository = smsSyncRepository;
        this.onComplete = onComplete;
        this.onRecord = onRecord;
        this.force = force;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored; the four captured values are copied into a new instance bound to the
        // given continuation.
        return new SyncAllAction(this.repository, this.onComplete, this.onRecord, this.force, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call gets its own instance, so concurrent invocations don't share the lists and
        // maps built in invokeSuspend.
        return ((SyncAllAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any cursor is opened.
        ResultKt.throwOnFailure(obj);
        // All four cursors are opened up front and closed when the sync ends, and
        // the counts read from the message and contact cursors are used only for analytics.
        Cursor recipientCursor = ((ConversationQuery) SmsSyncRepository.getCursorToRecipient(this.repository)).queryCanonicalAddresses();
        Cursor contactCursor = ((ContactDao) SmsSyncRepository.getCursorToContact(this.repository)).queryAll();
        Cursor conversationCursor = ((ContactQuery) SmsSyncRepository.getCursorToConversation(this.repository)).queryConversations();
        Cursor messageCursor = ((CursorSource) SmsSyncRepository.getCursorToMessage(this.repository)).query();
        // The finally block closes the recipient, contact and message cursors on every exit,
        // including the early return when the conversation cursor is null and any thrown
        // exception.
        try {
        ArrayList recipients = new ArrayList<>();
        ArrayList conversations = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList allConversations = SmsSyncRepository.getConversationRepository(this.repository).getAllConversations();
        // The map is presized from the list's size so it need not rehash while it fills, with a
        // floor of 16 buckets for short lists.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allConversations, 10));
        Map linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object conversation : allConversations) {
            // Keyed by conversation id; if two stored conversations share an id, the later one
            // replaces the earlier.
            linkedHashMap.put(Long.valueOf(((Conversation) conversation).getId()), conversation);
        }
        // The conversation mapper receives this copy, not the map built above.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(linkedHashMap);
        List contacts = SmsSyncRepository.loadContacts(this.repository);
        ArrayList collection = new ArrayList<>();
        // The loaded contacts go into a fresh mutable list that RecipientContactMapper works on
        // for every recipient row.
        collection.addAll((Collection) contacts);
        try {
            ArrayList mappedRecipients;
            // A null recipient cursor yields an empty recipient list rather than failing.
            if (recipientCursor != null) {
                mappedRecipients = CoroutineLauncher.forEachRow(recipientCursor, new RecipientContactMapper(this.repository, collection, 1));
            } else {
                mappedRecipients = null;
            }
            recipients.addAll(mappedRecipients == null ? new ArrayList() : mappedRecipients);
        } catch (Exception e) {
            Bundle bundleOf = BundleUtils.bundleOf("crash_details", e.toString());
            bundleOf.putString("device_id", this.repository.getAndroidId());
            Analytics.logEvent(bundleOf, "sync_conv_cr_2");
        }
        // The start and end times go only to the debug log and are formatted in the default time
        // zone.
        DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        Logger.d("SyncRepo", "Start Time : " + simpleDateFormat.format(date));
        // The conversation mapper receives the stored messages per conversation, the copied
        // conversation map and the mapped recipients, and fills conversations as it goes.
        LinkedHashMap loadConversationMessages = SmsSyncRepository.loadConversationMessages(this.repository);
        // With no conversation cursor the method returns without calling onComplete, posting the
        // event or logging analytics.
        if (conversationCursor != null) {
            try {
                CoroutineLauncher.forEachRow(conversationCursor, new ConversationCursorMapper(this.repository, conversations, this.onRecord, loadConversationMessages, linkedHashMap2, recipients, this.force));
                // Completion is signalled before the analytics counts are computed, so listeners
                // don't wait on that work.
                this.onComplete.invoke();
                EventBus.getDefault().post(new SyncCompletedEvent());
                // toSeconds truncates, so a sync of 2,999 ms is reported as 2.
                long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - currentTimeMillis);
                int conversationCount = conversations.size();
                // The message cursor is used only for this count, which is 0 when the cursor is
                // null.
                int messageCount = messageCursor == null ? 0 : messageCursor.getCount();

                // Conversations are counted per message category for the analytics event
                ArrayList transactional = new ArrayList<>();
                for (Object conversation : conversations) {
                    // Each conversation is tested for equality against exactly one category value
                    // per list, so no conversation lands in two of these three counts.
                    if (((Conversation) conversation).getMessageCatType() == 1) {
                        transactional.add(conversation);
                    }
                }
                int transactionalCount = transactional.size();
                ArrayList otp = new ArrayList<>();
                for (Object conversation : conversations) {
                    if (((Conversation) conversation).getMessageCatType() == 2) {
                        otp.add(conversation);
                    }
                }
                int otpCount = otp.size();
                ArrayList offers = new ArrayList<>();
                for (Object conversation : conversations) {
                    if (((Conversation) conversation).getMessageCatType() == 3) {
                        offers.add(conversation);
                    }
                }
                int offerCount = offers.size();
                // A conversation is personal when any recipient has a named contact
                ArrayList personal = new ArrayList<>();
                for (Object conversation : conversations) {
                    ArrayList<Recipient> conversationRecipients = ((Conversation) conversation).getRecipients();
                    for (Recipient recipient : conversationRecipients) {
                        Contact contact = recipient.getContact();
                        if (contact != null) {
                            String name = contact.getName();
                            if (name != null && name.length() > 0) {
                                personal.add(conversation);
                                // The break keeps a conversation with two named recipients from
                                // being counted twice.
                                break;
                            }
                        }
                    }
                }
                int personalCount = personal.size();

                // The flag is cleared before logging, so only the first sync after it was set
                // reports first_time true and uses the "_f" contact event.
                if (SmsSyncRepository.getAppPreference(this.repository).getBoolean2("firstTimeSetAsDefault")) {
                    SmsSyncRepository.getAppPreference(this.repository).putBoolean("firstTimeSetAsDefault", false);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("first_time", true);
                    bundle.putLong("time", elapsedSeconds);
                    bundle.putInt("conv", conversationCount);
                    bundle.putInt("msg", messageCount);
                    bundle.putInt("tran", transactionalCount);
                    bundle.putInt("otp", otpCount);
                    bundle.putInt("pers", personalCount);
                    bundle.putInt("offer", offerCount);
                    Analytics.logEvent(bundle, "home_sync_cmplt");
                    Bundle contactsBundle = new Bundle();
                    Integer contactCount;
                    if (contactCursor != null) {
                        contactCount = Integer.valueOf(contactCursor.getCount());
                    } else {
                        contactCount = null;
                    }
                    // String.valueOf on a null Integer gives the text "null", which is what gets
                    // logged when the contact cursor is missing.
                    contactsBundle.putString("contacts_count", String.valueOf(contactCount));
                    Analytics.logEvent(contactsBundle, "home_contact_sync_cmplt_f");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("first_time", false);
                    bundle.putLong("time", elapsedSeconds);
                    bundle.putInt("conv", conversationCount);
                    bundle.putInt("msg", messageCount);
                    bundle.putInt("tran", transactionalCount);
                    bundle.putInt("otp", otpCount);
                    bundle.putInt("pers", personalCount);
                    bundle.putInt("offer", offerCount);
                    Analytics.logEvent(bundle, "home_sync_cmplt");
                    Bundle contactsBundle = new Bundle();
                    Integer contactCount;
                    if (contactCursor != null) {
                        contactCount = Integer.valueOf(contactCursor.getCount());
                    } else {
                        contactCount = null;
                    }
                    contactsBundle.putString("contacts_count", String.valueOf(contactCount));
                    Analytics.logEvent(contactsBundle, "home_contact_sync_cmplt");
                }
                DateFormat endDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date endDate = new Date();
                endDate.setTime(System.currentTimeMillis());
                Logger.d("SyncRepo", "End Time : " + endDateFormat.format(endDate));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closeFinally closes the cursor, adds any close failure to th as suppressed,
                    // and the original throwable then propagates.
                    CloseableKt.closeFinally(conversationCursor, th);
                }
            }
            // On the normal path the conversation cursor is closed here, before returning.
            CloseableKt.closeFinally(conversationCursor, null);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
        } finally {
            closeCursor(recipientCursor);
            closeCursor(contactCursor);
            closeCursor(messageCursor);
        }
    }

    private static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}

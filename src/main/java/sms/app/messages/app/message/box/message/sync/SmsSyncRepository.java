/*
 * Reads the device's SMS, MMS and contact data through a ContentResolver and a set of cursor
 * mappers, and starts background jobs for each sync or load request. Every public entry point
 * except syncDatabase launches one job on SyncDispatcher and returns at once, handing the job its
 * callbacks. The static getters and helpers take the repository as an explicit argument, so job
 * and mapper classes in this package, such as MessageCursorMapper and SendMessagesJob, can reach
 * its private dependencies. loadContacts merges contact rows that share a lookup key, and
 * loadConversationMessages and readMmsPart read message data directly.
 */
package sms.app.messages.app.message.box.message.sync;

import sms.app.messages.app.message.box.message.me.bundle.BundleUtils;
import sms.app.messages.app.message.box.message.me.callerid.RefreshRequest;
import sms.app.messages.app.message.box.message.me.mapper.CursorToContactMapper;
import sms.app.messages.app.message.box.message.me.mapper.MessageMapperFactory;
import sms.app.messages.app.message.box.message.me.mapping.CursorWrapper;
import sms.app.messages.app.message.box.message.me.sorting.BackupFileComparator;
import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher;
import sms.app.messages.app.message.box.message.me.summary.ThreadSummary;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.contracts.CursorToMessage;
import sms.app.messages.app.message.box.message.me.contracts.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.contracts.PartMapperFactory;
import sms.app.messages.app.message.box.message.me.repository.CursorToConversationMapper;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.expiry.ExpiryStore;
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import sms.app.messages.app.message.box.message.me.collections.ListHelper;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.platform.SyncDispatcher;
import sms.app.messages.app.message.box.message.me.incoming.ContactDao;
import sms.app.messages.app.message.box.message.me.incoming.CursorSource;
import sms.app.messages.app.message.box.message.me.cursors.ThreadLoader;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeActivityFunction;

public final class SmsSyncRepository implements SyncContract {
    private final Context context;
    private final ContentResolver contentResolver;
    private final MessageRepo conversationRepository;
    private final MessageMapperFactory cursorToMessage;
    private final CursorToMessage cursorToSingleMessage;
    private final PartMapperFactory cursorToPart;
    private final CursorToConversationMapper cursorToConversation;
    private final CursorToRecipientMapper cursorToRecipient;
    private final CursorToContactMapper cursorToContact;
    private final ContactMatcher phoneNumberUtils;
    private final AppPreferences appPreference;
    private final PermissionManager permissionManager;

    /**
     * Null checks cover every dependency except phoneNumberUtils and appPreference, which are
     * stored as given.
     */
    public SmsSyncRepository(Context context, ContentResolver contentResolver, MessageRepo conversationRepository, MessageMapperFactory cursorToMessage, CursorToMessage cursorToSingleMessage, PartMapperFactory cursorToPart, CursorToConversationMapper cursorToConversation, CursorToRecipientMapper cursorToRecipient, CursorToContactMapper cursorToContact, ContactMatcher phoneNumberUtils, AppPreferences appPreference, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
        Intrinsics.checkNotNullParameter(cursorToMessage, "cursorToMessage");
        Intrinsics.checkNotNullParameter(cursorToSingleMessage, "cursorToSingleMessage");
        Intrinsics.checkNotNullParameter(cursorToPart, "cursorToPart");
        Intrinsics.checkNotNullParameter(cursorToConversation, "cursorToConversation");
        Intrinsics.checkNotNullParameter(cursorToRecipient, "cursorToRecipient");
        Intrinsics.checkNotNullParameter(cursorToContact, "cursorToContact");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.contentResolver = contentResolver;
        this.conversationRepository = conversationRepository;
        this.cursorToMessage = cursorToMessage;
        this.cursorToSingleMessage = cursorToSingleMessage;
        this.cursorToPart = cursorToPart;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.cursorToContact = cursorToContact;
        this.phoneNumberUtils = phoneNumberUtils;
        this.appPreference = appPreference;
        this.permissionManager = permissionManager;
    }

    public static final List loadContacts(SmsSyncRepository repo) {
        repo.getClass();
        ArrayList list = new ArrayList();
        // This list is handed to PhoneNumberIdCollector, launched on SyncDispatcher. The numbers
        // whose ids are in the list when each one is checked below are marked as default.
        CoroutineLauncher.launch(SyncDispatcher.get(), null, new PhoneNumberIdCollector(list, repo, null), 3);
        Cursor cursor = ((ContactDao) repo.cursorToContact).query();
        List list1;
        if (cursor != null) {
            // Each contact row becomes one Contact, so one lookup key can yield several Contact
            // objects.
            ArrayList list2 = CoroutineLauncher.mapCursor(cursor, new PartLoader(repo, 0));
            // Group contacts by their lookup key
            LinkedHashMap map = new LinkedHashMap();
            for (Object o1 : list2) {
                String lookupKey = ((Contact) o1).getLookupKey();
                // LinkedHashMap keeps the order in which lookup keys first appear, so the returned
                // contacts follow cursor order.
                Object group = map.get(lookupKey);
                if (group == null) {
                    group = new ArrayList();
                    map.put(lookupKey, group);
                }
                ((List) group).add(o1);
            }
            // Sized to the group count, because exactly one Contact is produced per lookup key.
            ArrayList list3 = new ArrayList(map.size());
            list1 = list3;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                ArrayList list4 = new ArrayList();
                Iterable value = (Iterable) entry.getValue();
                ArrayList list5 = new ArrayList();
                for (Contact contact : (Iterable<Contact>) value) {
                    ListHelper.addAll(list5, contact.getNumbers());
                }
                // Keep one number per address across different account types
                l1: for (PhoneNumber number : (List<PhoneNumber>) CollectionsKt.distinctBy(list5, new BackupFileComparator(17))) {
                    boolean isDefault = false;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (((Number) iterator.next()).longValue() == number.getId()) {
                            isDefault = true;
                            break;
                        }
                    }
                    number.setDefault(isDefault);
                    // A number is dropped only if a number already kept under a different account
                    // type is the same phone number according to the matcher. Numbers with the
                    // same account type are never compared. For example, if a kept number has
                    // account type x, a later equal number with type y is skipped, but one with
                    // type x is kept as well.
                    if (!list4.isEmpty()) {
                        for (PhoneNumber number1 : (ArrayList<PhoneNumber>) list4) {
                            if (!Intrinsics.areEqual(number.getAccountType(), number1.getAccountType())) {
                                ContactMatcher matcher = repo.phoneNumberUtils;
                                String contactAddress = number.getContactAddress();
                                // If reading the kept number's address throws, the candidate is
                                // compared against an empty string instead.
                                String s = "";
                                try {
                                    s = number1.getContactAddress();
                                } catch (Exception e) {}
                                if (matcher.isSamePhoneNumber(contactAddress, s)) {
                                    continue l1;
                                }
                            }
                        }
                    }
                    list4.add(number);
                }
                // The last row in each group supplies the Contact object that is returned. Its
                // number list is replaced with the merged numbers before it is returned.
                Contact contact = (Contact) CollectionsKt.last((List) entry.getValue());
                // The updater's invokeSuspend is called directly, so it runs on the calling thread
                // before the contact is added.
                new ContactNumberUpdater(list4, contact, repo, null).invokeSuspend(Unit.INSTANCE);
                list3.add(contact);
            }
        } else {
            // A null contacts cursor yields an empty list, and nothing is closed.
            list1 = EmptyList.INSTANCE;
        }
        // The cursor that was mapped above is closed here.
        Cursor cursor1 = cursor;
        if (cursor1 != null) {
            cursor1.close();
        }
        return list1;
    }

    /**
     * This getter and the ones below let static helpers and classes in this package read the
     * repository's private dependencies.
     */
    public static final AppPreferences getAppPreference(SmsSyncRepository repo) {
        return repo.appPreference;
    }

    /**
     * Maps one contact row through the contact mapper. The repository is passed explicitly because
     * the method is static.
     */
    public static Contact mapContact(SmsSyncRepository this$0, Cursor cursor) {

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Intrinsics.checkNotNullParameter(cursor, "cursor");

        return (Contact) ((ContactDao) this$0.cursorToContact).map(cursor);

    }

    public static final CursorToConversationMapper getCursorToConversation(SmsSyncRepository repo) {
        return repo.cursorToConversation;
    }

    public static final MessageMapperFactory getCursorToMessage(SmsSyncRepository repo) {
        return repo.cursorToMessage;
    }

    public static final PartMapperFactory getCursorToPart(SmsSyncRepository repo) {
        return repo.cursorToPart;
    }

    public static final CursorToRecipientMapper getCursorToRecipient(SmsSyncRepository repo) {
        return repo.cursorToRecipient;
    }

    // Reads the text content of an MMS part whole
    public static final String readMmsPart(SmsSyncRepository repo, String partId) {
        Uri uri = Uri.parse("content://mms/part/".concat(partId));
        StringBuilder builder = new StringBuilder();
        InputStream stream = null;
        l1: {
            Throwable e;
            l2: {
                try {
                    stream = repo.contentResolver.openInputStream(uri);
                    if (stream != null) {
                        // The stream is decoded as UTF-8 and read one character at a time until
                        // read returns -1.
                        InputStreamReader reader = new InputStreamReader(stream, "UTF-8");
                        BufferedReader reader1 = new BufferedReader(reader);
                        for (int c = reader1.read(); c != -1; c = reader1.read()) {
                            builder.append((char) c);
                        }
                    }
                } catch (IOException e1) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e2) {
                            e = e2;
                            break l2;
                        }
                    }
                    break l1;
                } catch (Throwable e1) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    throw e1;
                }
                // openInputStream returned null, so the result is the empty string.
                if (stream == null) {
                    break l1;
                }
                // A failure on the final close is only printed; the text already read is still
                // returned.
                try {
                    stream.close();
                    break l1;
                } catch (IOException e1) {
                    e = e1;
                }
            }
            e.printStackTrace();
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final CursorToMessage getCursorToSingleMessage(SmsSyncRepository repo) {
        return repo.cursorToSingleMessage;
    }

    public static final ContactMatcher getPhoneNumberUtils(SmsSyncRepository repo) {
        return repo.phoneNumberUtils;
    }

    public static final CursorToContactMapper getCursorToContact(SmsSyncRepository repo) {
        return repo.cursorToContact;
    }

    public static final ContentResolver getContentResolver(SmsSyncRepository repo) {
        return repo.contentResolver;
    }

    public static final MessageRepo getConversationRepository(SmsSyncRepository repo) {
        return repo.conversationRepository;
    }

    // Counts messages per thread and keeps the first non-empty snippet and non-zero date
    public static Unit accumulateConversation(Cursor messageCursor, Map conversationMessageCount, CursorWrapper columns, SmsSyncRepository this$0) {

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Intrinsics.checkNotNullParameter(columns, "$columns");

        Intrinsics.checkNotNullParameter(conversationMessageCount, "$conversationMessageCount");

        Intrinsics.checkNotNullParameter(messageCursor, "messageCursor");

        MessageMapperFactory cursorToMessage = this$0.cursorToMessage;

        Pair row = new Pair(messageCursor, columns);

        Message message = (Message) ((CursorSource) cursorToMessage).map(row);

        // Summaries are keyed by thread id; a thread seen for the first time starts with count 0,
        // an empty snippet and date 0.
        ThreadSummary summary = (ThreadSummary) conversationMessageCount.get(message.getThreadId());

        if (summary == null) {

            summary = new ThreadSummary(0, "", 0L);

        }

        int intValue = ((Number) summary.getCount()).intValue();

        String s = (String) summary.getSnippet();

        long longValue = ((Number) summary.getDate()).longValue();

        Long l = message.getThreadId();

        Integer integer = intValue + 1;

        // The snippet and date are filled only while they are still empty or zero. For example,
        // bodies "hi" then "yo" with dates 100 then 200 give 1,"hi",100 and then 2,"hi",100. A
        // first message with an empty body lets the next body fill the snippet.
        String s1 = s.length() == 0 ? message.getBody() : s;

        Long l1 = longValue == 0L ? message.getDate() : longValue;

        conversationMessageCount.put(l, new ThreadSummary(integer, s1, l1));

        return Unit.INSTANCE;

    }

    public static final Context getContext(SmsSyncRepository repo) {
        return repo.context;
    }

    public static final LinkedHashMap loadConversationMessages(SmsSyncRepository repo) {
        repo.getClass();
        LinkedHashMap map = new LinkedHashMap();
        // A null cursor skips all mapping and returns an empty map.
        Cursor cursor = ((CursorSource) repo.cursorToMessage).getCursor();
        if (cursor != null) {
            try {
                CursorWrapper columns = new CursorWrapper(cursor);
                // The list that mapCursor returns is discarded. The result is whatever
                // ThreadLoader, given the column wrapper and this map, puts into the map.
                CoroutineLauncher.mapCursor(cursor, new ThreadLoader(repo, 2, columns, map));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On failure the cursor is closed with the exception attached, and the
                    // exception then propagates to the caller.
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        } else {
            map = new LinkedHashMap();
        }
        return map;
    }

    @Override
    public final void syncContacts(Function0 successAddDatabase, Function1 function) {
        Intrinsics.checkNotNullParameter(successAddDatabase, "successAddDatabase");
        try {
            CoroutineLauncher.launch(SyncDispatcher.get(), null, new MessageSyncJob(null, successAddDatabase, function, this), 3);
        } catch (Exception e) {
            Bundle bundle = BundleUtils.bundleOf("crash_details", e.toString());
            bundle.putString("device_id", getAndroidId());
            Analytics.logEvent(bundle, "sync_contact_cr_2");
        }
    }

    public final String getAndroidId() {
        // Reads the ANDROID_ID secure setting; if the setting returns null, the not-null check
        // throws.
        String string = Settings.Secure.getString(contentResolver, "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final void syncConversations(boolean flag, Function1 callback, Function0 function) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            CoroutineLauncher.launch(SyncDispatcher.get(), null, new SyncAllAction(this, function, callback, flag, null), 3);
        } catch (Exception e) {
            Bundle bundle = BundleUtils.bundleOf("crash_details", e.toString());
            bundle.putString("device_id", getAndroidId());
            Analytics.logEvent(bundle, "sync_conv_cr_1");
        }
    }

    @Override
    public final void syncMessages(Function0 successAddDatabase) {
        Intrinsics.checkNotNullParameter(successAddDatabase, "successAddDatabase");
        CoroutineLauncher.launch(SyncDispatcher.get(), null, new SyncMessagesAction(this, successAddDatabase, null), 3);
    }

    @Override
    public final void loadMessagesFor(Uri uri, List addresses, Function1 function) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        if (!((PermissionState) permissionManager).hasReadSmsPermission()) {
            function.invoke(null);
            return;
        }
        String s = uri.toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        String s1 = "mms";
        if (!sms.app.messages.app.message.box.message.me.strings.StringUtils.contains(s, "mms", false)) {
            String s3 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(s3, "toString(...)");
            s1 = "sms";
            if (!sms.app.messages.app.message.box.message.me.strings.StringUtils.contains(s3, "sms", false)) {
                function.invoke(null);
                return;
            }
        }
        CoroutineLauncher.launch(SyncDispatcher.get(), null, new MessageLoader(function, s1, this, uri, addresses, null), 3);
    }

    @Override
    public final void syncDatabase(Function0 function) {
        ExpiryStore.schedule(this, new SwitchedLambda(6, this, function));
    }

    @Override
    public final void refreshAll() {
        CoroutineLauncher.launch(SyncDispatcher.get(), null, new SyncContactsAction(this, null), 3);
    }

    @Override
    public final void loadMessages(HomeActivityFunction homeFunction, Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        CoroutineLauncher.launch(SyncDispatcher.get(), null, new SyncWithLatestConversation(null, homeFunction, callback, this), 3);
    }

    @Override
    public final void processRequest(RefreshRequest request) {
        CoroutineLauncher.launch(SyncDispatcher.get(), null, new SyncWithLatestSmsTask(this, request, null), 3);
    }
}

/*
 * Serves as a two-mode Kotlin Function1: the mode field, fixed by the constructor used, decides
 * how invoke reads its argument and how each shared untyped field is cast. In mode 0, invoke takes
 * a new token string, saves it in AppPreferences and forwards it to FeedbackViewModel.sendFeedback
 * with the stored strings, path list, file and callbacks. In mode 1, invoke takes a cursor
 * positioned on one thread row and builds a Conversation from that row, the per-thread summary
 * map, the contact and recipient lists and the SMS/MMS provider. It then hands the Conversation to
 * callback and may append it to one of two output lists. Mode 1 also changes caller-owned lists on
 * each row, so the caller reads them after the whole cursor has been walked.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.binding.ClickBinder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ResultUtils;
import sms.app.messages.app.message.box.message.me.summary.ThreadSummary;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.contacts.ContactEntry;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.contracts.MessageColumnIndexes;
import sms.app.messages.app.message.box.message.sync.ConversationActionDispatcher;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

public final class ConversationCursorMapper implements Function1 {
    /**
     * Set only by the constructors: 1 by the list-based one, 0 by the feedback one. Every cast in
     * invoke depends on it matching the constructor that filled the fields.
     */
    public final int mode;
    /**
     * Mode 0: attachment paths passed straight to sendFeedback. Mode 1: thread ids the caller
     * expects; each processed row removes its own id, so the ids left afterwards matched no row.
     */
    public final ArrayList pathsOrThreadIds;
    /**
     * Mode 0: AppPreferences that receives the token. Mode 1: map from thread id (boxed Long) to
     * ThreadSummary, looked up once per row.
     */
    public final Object preferenceOrThreadSummaries;
    /**
     * Mode 0: the FeedbackViewModel that sends. Mode 1: list of thread ids that force the
     * rebuild-from-summary branch, even when the summary count is positive.
     */
    public final Object viewModelOrRecheckIds;
    /**
     * Called in both modes. In mode 0 it is passed on to sendFeedback. In mode 1 it receives each
     * emitted Conversation before that Conversation is added to an output list.
     */
    public final Function1 callback;
    /**
     * Mode 0: the Activity given to sendFeedback. Mode 1: output list for conversations built from
     * the cursor row itself.
     */
    public final Object activityOrConversations;
    /**
     * Mode 0: first feedback string. Mode 1: ContactEntry list searched linearly by id to find a
     * display name.
     */
    public final Object categoryOrContacts;
    /**
     * Mode 0: second feedback string. Mode 1: output list collecting ids of threads whose summary
     * message count is exactly 0 and that were not rebuilt.
     */
    public final Serializable subCategoryOrEmptyThreadIds;
    /**
     * Mode 0: third feedback string. Mode 1: the SmsSyncRepository that supplies the context,
     * content resolver, message cursor helper and MMS part reader.
     */
    public final Object feedbackOrRepository;
    /**
     * Mode 0: the File passed to sendFeedback. Mode 1: Recipient list filtered per row down to the
     * recipients whose id the thread lists.
     */
    public final Serializable fileOrRecipients;
    /**
     * Mode 0: Function2 passed to sendFeedback as its second callback. Mode 1: output list for
     * conversations rebuilt from the thread summary.
     */
    public final Object onSuccessOrUpdatedConversations;

    /**
     * Builds a mode 1 mapper. The lists passed in are stored by reference and changed by invoke,
     * so the caller sees removals and additions directly.
     */
    public ConversationCursorMapper(ArrayList arrayList, LinkedHashMap linkedHashMap, ArrayList arrayList2, Function1 function1, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, SmsSyncRepository smsSyncRepository, ArrayList arrayList6, ArrayList arrayList7) {
        this.mode = 1;
        this.pathsOrThreadIds = arrayList;
        this.preferenceOrThreadSummaries = linkedHashMap;
        this.viewModelOrRecheckIds = arrayList2;
        this.callback = function1;
        this.activityOrConversations = arrayList3;
        this.categoryOrContacts = arrayList4;
        this.subCategoryOrEmptyThreadIds = arrayList5;
        this.feedbackOrRepository = smsSyncRepository;
        this.fileOrRecipients = arrayList6;
        this.onSuccessOrUpdatedConversations = arrayList7;
    }

    /**
     * Builds a mode 0 mapper. The strings, list, file and both callbacks are held untouched until
     * invoke supplies the token.
     */
    public ConversationCursorMapper(AppPreferences appPreferences, FeedbackViewModel feedbackViewModel, Activity activity, String str, String str2, String str3, ArrayList arrayList, File file, Function2 function2, Function1 function1) {
        this.mode = 0;
        this.preferenceOrThreadSummaries = appPreferences;
        this.viewModelOrRecheckIds = feedbackViewModel;
        this.activityOrConversations = activity;
        this.categoryOrContacts = str;
        this.subCategoryOrEmptyThreadIds = str2;
        this.feedbackOrRepository = str3;
        this.pathsOrThreadIds = arrayList;
        this.fileOrRecipients = file;
        this.onSuccessOrUpdatedConversations = function2;
        this.callback = function1;
    }

    /**
     * Returns Unit in mode 0. In mode 1 it returns either Unit or the Boolean result of
     * ArrayList.add on the rebuilt-conversation path.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2;
        Unit unit;
        switch (this.mode) {
            case 0:
                // The cast and null check run before anything is stored, so a null token throws
                // and neither the preference nor the send happens.
                String newToken = (String) obj;
                Intrinsics.checkNotNullParameter(newToken, "newToken");
                ((AppPreferences) this.preferenceOrThreadSummaries).putString2("feedback_token", newToken);
                ((FeedbackViewModel) this.viewModelOrRecheckIds).sendFeedback((Activity) this.activityOrConversations, newToken, (String) this.categoryOrContacts, (String) this.subCategoryOrEmptyThreadIds, (String) this.feedbackOrRepository, this.pathsOrThreadIds, (File) this.fileOrRecipients, (Function2) this.onSuccessOrUpdatedConversations, this.callback);
                return Unit.INSTANCE;
            default:
                Cursor cursor = (Cursor) obj;
                // The thread id read from the _id column keys every lookup below: the summary map,
                // the recheck list, contacts and the MMS queries.
                long readLong = ClickBinder.readLong(cursor, "_id");
                // Boxing to Long selects ArrayList.remove(Object), so the id is removed by value
                // (first occurrence only) rather than by index.
                this.pathsOrThreadIds.remove(Long.valueOf(readLong));
                long readLong2 = ClickBinder.readLong(cursor, "date");
                // A null snippet column becomes "", which later triggers the fallback lookup of
                // the latest message for the snippet.
                String string = cursor.getString(cursor.getColumnIndexOrThrow("snippet"));
                // This empty string serves as the default contact name and as the default summary
                // snippet.
                String str = "";
                String str2 = string == null ? "" : string;
                // The primitive id is boxed to Long for the map lookup. If the map has no entry, a
                // default summary built from 0, "" and 0L is used instead.
                ThreadSummary threadSummary = (ThreadSummary) ((Map) this.preferenceOrThreadSummaries).get(readLong);
                if (threadSummary == null) {
                    threadSummary = new ThreadSummary(0, str, 0L);
                }
                // The rebuild-from-summary branch runs when the id is in the recheck list or the
                // summary count is zero or negative. Otherwise control falls through to the
                // cursor-row path below.
                if (((List) this.viewModelOrRecheckIds).contains(Long.valueOf(readLong)) || ((Number) threadSummary.getMessageCount()).intValue() <= 0) {
                    // A linear scan keeps the first ContactEntry whose id equals the thread id, or
                    // null when none does.
                    Iterator it = ((Iterable) this.categoryOrContacts).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            obj2 = it.next();
                            if (((ContactEntry) obj2).getId() == readLong) {
                                break;
                            }
                        } else {
                            obj2 = null;
                            break;
                        }
                    }
                    ContactEntry contactEntry = (ContactEntry) obj2;
                    String name;
                    // The name stays "" when there is no matching contact or its name is null.
                    if (contactEntry != null && (name = contactEntry.getName()) != null) {
                        str = name;
                    }
                    // A rebuild happens only if there is a contact name, the name differs from the
                    // summary snippet, and the summary count is positive. For example, a forced id
                    // whose count is 0 skips the rebuild and goes on to the empty-id check below.
                    if (!Intrinsics.areEqual(str, "") && !Intrinsics.areEqual(str, threadSummary.getSnippet()) && ((Number) threadSummary.getMessageCount()).intValue() > 0) {
                        Conversation data = new Conversation();
                        data.setId(readLong);
                        // In this branch the snippet, date and count come from the summary, not
                        // from the cursor row; only the read flag and recipients come from the
                        // row.
                        data.setSnippet((String) threadSummary.getSnippet());
                        data.setDate(((Number) threadSummary.getDate()).longValue());
                        data.setMessageCount(((Number) threadSummary.getMessageCount()).intValue());
                        // Any read value other than 1 counts as unread.
                        data.setUnread(ClickBinder.readInt(cursor, "read") != 1);
                        int i = 0;
                        // The unread count from Analytics is fetched only for unread threads; read
                        // threads keep 0.
                        if (data.getUnread()) {
                            i = Analytics.getUnreadCount(readLong, SmsSyncRepository.getContext((SmsSyncRepository) this.feedbackOrRepository));
                        }
                        data.setUnReadMessageCount(i);
                        String string2 = cursor.getString(3);
                        if (string2 != null) {
                            // Column 3 holds space-separated recipient ids, and blank tokens are
                            // dropped. For example, "12  7 x" gives 12 and 7, while "x" is logged
                            // and skipped.
                            List split = StringUtils.split(string2, new String[]{" "}, 0, 6);
                            ArrayList arrayList = new ArrayList();
                            Iterator it2 = split.iterator();
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                if (!StringUtils.isBlank((String) next)) {
                                    arrayList.add(next);
                                }
                            }
                            ArrayList arrayList2 = new ArrayList();
                            Iterator it3 = arrayList.iterator();
                            while (it3.hasNext()) {
                                String str3 = (String) it3.next();
                                Long recipientId;
                                try {
                                    recipientId = Long.valueOf(Long.parseLong(str3));
                                } catch (Exception e) {
                                    Logger.logError("CursorToConversationImpl", "Invalid recipient ID: " + str3 + " " + e);
                                    recipientId = null;
                                }
                                if (recipientId != null) {
                                    arrayList2.add(recipientId);
                                }
                            }
                            data.getRecipientsIds().addAll(arrayList2);
                        }
                        Iterable iterable = (Iterable) this.fileOrRecipients;
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj3 : iterable) {
                            // Only recipients whose id appears among the parsed ids are kept, in
                            // the order of the stored recipient list.
                            if (data.getRecipientsIds().contains(Long.valueOf(((Recipient) obj3).getId()))) {
                                arrayList3.add(obj3);
                            }
                        }
                        ArrayList list = new ArrayList(arrayList3);
                        // Both sides of this choice yield a fresh list, so the conversation never
                        // shares the filtered list instance.
                        data.setRecipients(list.isEmpty() ? new ArrayList() : list);
                        // An empty snippet triggers a lookup of the thread's first message row
                        // from queryConversation to derive a snippet and the last message.
                        if (data.getSnippet().length() == 0) {
                            Cursor loadConversationMessages = SmsSyncRepository.getCursorToSingleMessage((SmsSyncRepository) this.feedbackOrRepository).queryConversation(data.getId());
                            if (loadConversationMessages != null) {
                                try {
                                    if (loadConversationMessages.moveToFirst()) {
                                        Message readMessage = SmsSyncRepository.getCursorToSingleMessage((SmsSyncRepository) this.feedbackOrRepository).buildMessageFromCursor(loadConversationMessages, new MessageColumnIndexes(loadConversationMessages));
                                        // For MMS, the snippet comes from the message's parts. For
                                        // other messages, it is the message body.
                                        if (readMessage.isMms()) {
                                            try {
                                                ContentResolver contentResolver = SmsSyncRepository.getContentResolver((SmsSyncRepository) this.feedbackOrRepository);
                                                Uri parse = Uri.parse("content://mms/part");
                                                StringBuilder sb = new StringBuilder("mid = ");
                                                sb.append(readMessage.getContentId());
                                                // The parts are queried with the selection "mid = "
                                                // plus the message content id, and only the last
                                                // returned part is examined.
                                                Cursor query = contentResolver.query(parse, null, sb.toString(), null, null);
                                                if (query != null) {
                                                    if (query.moveToLast()) {
                                                        String string3 = query.getString(query.getColumnIndexOrThrow("ct"));
                                                        String string4 = query.getString(query.getColumnIndexOrThrow("_data"));
                                                        // text/plain is read from the part file through
                                                        // readMmsPart when _data is set, and from the text
                                                        // column otherwise. A null text value makes
                                                        // checkNotNull throw, which the catch below absorbs.
                                                        if (Intrinsics.areEqual(string3, "text/plain")) {
                                                            if (string4 != null) {
                                                                str2 = SmsSyncRepository.readMmsPart((SmsSyncRepository) this.feedbackOrRepository, query.getString(query.getColumnIndexOrThrow("_id")));
                                                            } else {
                                                                str2 = query.getString(query.getColumnIndexOrThrow("text"));
                                                                Intrinsics.checkNotNull(str2);
                                                            }
                                                        } else if (Intrinsics.areEqual(string3, "text/x-vCard")) {
                                                            // The remaining types map to fixed labels by exact
                                                            // match or prefix. An unmatched type keeps the
                                                            // current snippet, which is still empty here.
                                                            str2 = "Contact card";
                                                        } else if (StringUtils.startsWith(string3, "image", false)) {
                                                            str2 = "Photo";
                                                        } else if (StringUtils.startsWith(string3, "video", false)) {
                                                            str2 = "Video";
                                                        } else if (StringUtils.startsWith(string3, "audio", false)) {
                                                            str2 = "Audio clip";
                                                        } else if (StringUtils.startsWith(string3, "application/text", false)) {
                                                            str2 = SmsSyncRepository.readMmsPart((SmsSyncRepository) this.feedbackOrRepository, query.getString(query.getColumnIndexOrThrow("_id")));
                                                        } else if (StringUtils.startsWith(string3, "application/pdf", false)) {
                                                            str2 = "Pdf";
                                                        } else if (!StringUtils.startsWith(string3, "application/msword", false) && !StringUtils.startsWith(string3, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) {
                                                            if (!StringUtils.startsWith(string3, "application/vnd.ms-powerpoint", false) && !StringUtils.startsWith(string3, "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) {
                                                                if (!StringUtils.startsWith(string3, "application/vnd.ms-excel", false) && !StringUtils.startsWith(string3, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) {
                                                                    if (Intrinsics.areEqual(string3, "binary/octet-stream")) {
                                                                        str2 = "APK";
                                                                    } else if (Intrinsics.areEqual(string3, "application/html")) {
                                                                        str2 = "HTML";
                                                                    } else {
                                                                        str2 = data.getSnippet();
                                                                    }
                                                                } else {
                                                                    str2 = "Sheet";
                                                                }
                                                            } else {
                                                                str2 = "Presentation";
                                                            }
                                                        } else {
                                                            str2 = "Doc";
                                                        }
                                                        data.setSnippet(str2);
                                                    }
                                                    query.close();
                                                }
                                            } catch (Exception e2) {
                                                // Any failure in the part lookup is printed and
                                                // swallowed, leaving the snippet as it was;
                                                // setLastMessage still runs afterwards.
                                                System.out.print((Object) e2.getMessage());
                                            }
                                        } else {
                                            data.setSnippet(readMessage.getBody());
                                        }
                                        data.setLastMessage(readMessage);
                                    }
                                    unit = Unit.INSTANCE;
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        ResultUtils.closeFinally(loadConversationMessages, th);
                                    }
                                }
                                ResultUtils.closeFinally(loadConversationMessages, null);
                            }
                        }
                        // Analytics.processSnippet runs only for a non-empty snippet. It receives
                        // a dispatcher built with this conversation, the repository and the
                        // constant 2, where the cursor-row path passes 1.
                        if (data.getSnippet().length() > 0) {
                            Analytics.processSnippet(data.getSnippet(), new ConversationActionDispatcher(data, (SmsSyncRepository) this.feedbackOrRepository, 2));
                        }
                        // The callback sees the conversation before it is added to the rebuilt
                        // list.
                        this.callback.invoke(data);
                        return ((ArrayList) this.onSuccessOrUpdatedConversations).add(data);
                    }
                    // A thread that was not rebuilt is recorded as empty only when its summary
                    // count is exactly 0. A negative count is not recorded.
                    if (((Number) threadSummary.getMessageCount()).intValue() == 0) {
                        ((ArrayList) this.subCategoryOrEmptyThreadIds).add(Long.valueOf(readLong));
                    }
                    return Unit.INSTANCE;
                }
                // Cursor-row path for threads that are neither forced nor zero-count: the snippet
                // and date come from the row, and the message count from the summary.
                Conversation data2 = new Conversation();
                data2.setId(readLong);
                data2.setSnippet(str2);
                data2.setDate(readLong2);
                data2.setMessageCount(((Number) threadSummary.getMessageCount()).intValue());
                data2.setUnread(ClickBinder.readInt(cursor, "read") != 1);
                // As in the other branch, the unread count is looked up only when the read column
                // is not 1.
                data2.setUnReadMessageCount(data2.getUnread() ? Analytics.getUnreadCount(data2.getId(), SmsSyncRepository.getContext((SmsSyncRepository) this.feedbackOrRepository)) : 0);
                // Recipient ids are parsed exactly as above. Tokens that fail Long.parseLong are
                // logged under the same tag and dropped.
                String string5 = cursor.getString(3);
                if (string5 != null) {
                    List split2 = StringUtils.split(string5, new String[]{" "}, 0, 6);
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it4 = split2.iterator();
                    while (it4.hasNext()) {
                        Object next2 = it4.next();
                        if (!StringUtils.isBlank((String) next2)) {
                            arrayList4.add(next2);
                        }
                    }
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it5 = arrayList4.iterator();
                    while (it5.hasNext()) {
                        String str4 = (String) it5.next();
                        Long recipientId;
                        try {
                            recipientId = Long.valueOf(Long.parseLong(str4));
                        } catch (Exception e3) {
                            Logger.logError("CursorToConversationImpl", "Invalid recipient ID: " + str4 + " " + e3);
                            recipientId = null;
                        }
                        if (recipientId != null) {
                            arrayList5.add(recipientId);
                        }
                    }
                    data2.getRecipientsIds().addAll(arrayList5);
                }
                Iterable iterable2 = (Iterable) this.fileOrRecipients;
                ArrayList arrayList6 = new ArrayList();
                for (Object obj4 : iterable2) {
                    if (data2.getRecipientsIds().contains(Long.valueOf(((Recipient) obj4).getId()))) {
                        arrayList6.add(obj4);
                    }
                }
                ArrayList list2 = new ArrayList(arrayList6);
                // Both outcomes give the conversation its own list, even when no recipient
                // matched.
                data2.setRecipients(list2.isEmpty() ? new ArrayList() : list2);
                // With no row snippet, the first row of the thread's messages supplies the snippet
                // through the same MMS part and label rules as the rebuild branch.
                if (data2.getSnippet().length() == 0) {
                    Cursor loadConversationMessages2 = SmsSyncRepository.getCursorToSingleMessage((SmsSyncRepository) this.feedbackOrRepository).queryConversation(data2.getId());
                    if (loadConversationMessages2 != null) {
                        try {
                            if (loadConversationMessages2.moveToFirst()) {
                                Message readMessage2 = SmsSyncRepository.getCursorToSingleMessage((SmsSyncRepository) this.feedbackOrRepository).buildMessageFromCursor(loadConversationMessages2, new MessageColumnIndexes(loadConversationMessages2));
                                if (readMessage2.isMms()) {
                                    try {
                                        ContentResolver contentResolver2 = SmsSyncRepository.getContentResolver((SmsSyncRepository) this.feedbackOrRepository);
                                        Uri parse2 = Uri.parse("content://mms/part");
                                        StringBuilder sb2 = new StringBuilder("mid = ");
                                        sb2.append(readMessage2.getContentId());
                                        // Only the last part returned for "mid = <content id>"
                                        // decides the label or text.
                                        Cursor query2 = contentResolver2.query(parse2, null, sb2.toString(), null, null);
                                        if (query2 != null) {
                                            if (query2.moveToLast()) {
                                                String string6 = query2.getString(query2.getColumnIndexOrThrow("ct"));
                                                String string7 = query2.getString(query2.getColumnIndexOrThrow("_data"));
                                                if (Intrinsics.areEqual(string6, "text/plain")) {
                                                    if (string7 != null) {
                                                        str2 = SmsSyncRepository.readMmsPart((SmsSyncRepository) this.feedbackOrRepository, query2.getString(query2.getColumnIndexOrThrow("_id")));
                                                    } else {
                                                        str2 = query2.getString(query2.getColumnIndexOrThrow("text"));
                                                        Intrinsics.checkNotNull(str2);
                                                    }
                                                } else if (Intrinsics.areEqual(string6, "text/x-vCard")) {
                                                    str2 = "Contact card";
                                                } else if (StringUtils.startsWith(string6, "image", false)) {
                                                    str2 = "Photo";
                                                } else if (StringUtils.startsWith(string6, "video", false)) {
                                                    str2 = "Video";
                                                } else if (StringUtils.startsWith(string6, "audio", false)) {
                                                    str2 = "Audio clip";
                                                } else if (StringUtils.startsWith(string6, "application/text", false)) {
                                                    str2 = SmsSyncRepository.readMmsPart((SmsSyncRepository) this.feedbackOrRepository, query2.getString(query2.getColumnIndexOrThrow("_id")));
                                                } else if (StringUtils.startsWith(string6, "application/pdf", false)) {
                                                    str2 = "Pdf";
                                                } else if (!StringUtils.startsWith(string6, "application/msword", false) && !StringUtils.startsWith(string6, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) {
                                                    if (!StringUtils.startsWith(string6, "application/vnd.ms-powerpoint", false) && !StringUtils.startsWith(string6, "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) {
                                                        if (!StringUtils.startsWith(string6, "application/vnd.ms-excel", false) && !StringUtils.startsWith(string6, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) {
                                                            if (Intrinsics.areEqual(string6, "binary/octet-stream")) {
                                                                str2 = "APK";
                                                            } else if (Intrinsics.areEqual(string6, "application/html")) {
                                                                str2 = "HTML";
                                                            } else {
                                                                str2 = data2.getSnippet();
                                                            }
                                                        } else {
                                                            str2 = "Sheet";
                                                        }
                                                    } else {
                                                        str2 = "Presentation";
                                                    }
                                                } else {
                                                    str2 = "Doc";
                                                }
                                                data2.setSnippet(str2);
                                            }
                                            query2.close();
                                        }
                                    } catch (Exception e4) {
                                        // Part-lookup errors are printed and ignored. The snippet
                                        // may stay empty, which keeps the conversation out of the
                                        // output list below.
                                        System.out.print((Object) e4.getMessage());
                                    }
                                } else {
                                    data2.setSnippet(readMessage2.getBody());
                                }
                                data2.setLastMessage(readMessage2);
                            }
                            unit = Unit.INSTANCE;
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                // On a throwable, the cursor is closed and the throwable rethrown.
                                // The normal path closes it with a null cause just after.
                                ResultUtils.closeFinally(loadConversationMessages2, th2);
                            }
                        }
                        ResultUtils.closeFinally(loadConversationMessages2, null);
                    }
                }
                if (data2.getSnippet().length() > 0) {
                    // The dispatcher here carries the constant 1, in contrast to 2 in the rebuild
                    // branch.
                    Analytics.processSnippet(data2.getSnippet(), new ConversationActionDispatcher(data2, (SmsSyncRepository) this.feedbackOrRepository, 1));
                }
                // A conversation is emitted only with a positive count, at least one recipient id
                // and a non-empty snippet. Otherwise the row produces nothing and Unit is
                // returned.
                if (data2.getMessageCount() > 0 && !data2.getRecipientsIds().isEmpty() && data2.getSnippet().length() > 0) {
                    // The title is split on commas. A single recipient whose title yields more
                    // than one part is flagged as a short code; for example, title "A,B" gives two
                    // parts and sets the flag.
                    List split3 = StringUtils.split(data2.getTitle(), new String[]{","}, 0, 6);
                    if (data2.getRecipients().size() == 1 && !((Collection) split3).isEmpty() && split3.size() > 1) {
                        data2.setShortCode(true);
                    }
                    // The callback runs before the conversation is appended to the cursor-row
                    // output list.
                    this.callback.invoke(data2);
                    ((ArrayList) this.activityOrConversations).add(data2);
                }
                return Unit.INSTANCE;
        }
    }
}

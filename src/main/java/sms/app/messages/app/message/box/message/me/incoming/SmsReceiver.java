/*
 * Handles one incoming batch of SMS segments. It normalizes the sender address, joins the
 * non-empty segment bodies into one text, builds a Message tied to a Telephony thread, writes it
 * to the system inbox and the app's repository, and then refreshes the matching Conversation's
 * snippet, date and unread state. Whether the message's thread is the one currently open, read
 * through activeConversationManager, decides the read and seen flags, which event is posted and
 * whether a notification is shown. When the repository has no conversation for the thread, a
 * ConversationLoader is launched on the background scope instead, but only if SMS read permission
 * is held.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.core.content.ContentValuesKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.contracts.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.repository.CursorToConversationMapper;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.facebook.login.OooOOOO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.bundle.BundleUtils;
import sms.app.messages.app.message.box.message.me.notification.NotificationUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.feedback3.DeferredActionRunner;
import sms.app.messages.app.message.box.message.me.actions.ThreadAction;
import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.billing2.DeferredAction;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.conversationstate.ConversationStateChecker;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.observer.MessageChangeListener;
import sms.app.messages.app.message.box.message.me.messageactions.WidgetRefreshHandler;
import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

/**
 * Holds no per-message state except appPreference, which each onSmsReceived call replaces before
 * reading it.
 */
public final class SmsReceiver {
    private final Context context;
    private final MessageRepo convRepo;
    /**
     * Asked once per message whether its thread is blocked. A blocked thread gets no notification,
     * and with the "drop" preference on, its message is discarded before it is stored.
     */
    private final ConversationStateChecker blockingConversationRepository;
    /**
     * Supplies the id of the currently open thread. A null id never matches a message's thread, so
     * the message is then treated as not open.
     */
    private final ActiveConversationManager activeConversationManager;
    private final CursorToConversationMapper cursorToConversation;
    private final CursorToRecipientMapper cursorToRecipient;
    private final NotificationComponent notificationManager;
    /**
     * Used here only to normalize sender addresses that are made up of digits alone.
     */
    private final ContactMatcher phoneNumberUtils;
    /**
     * Cast to WidgetRefreshHandler to refresh widgets after each message that is not blocked.
     */
    private final MessageChangeListener updateBadge;
    /**
     * Rebuilt at the start of each onSmsReceived call and read for the "drop" and "canUseSubId"
     * flags.
     */
    private AppPreferences appPreference;

    public SmsReceiver(Context context, MessageRepo convRepo, ConversationStateChecker blockingConversationRepository,
                       ActiveConversationManager activeConversationManager, CursorToConversationMapper cursorToConversation,
                       CursorToRecipientMapper cursorToRecipient, NotificationComponent notificationManager,
                       ContactMatcher phoneNumberUtils, MessageChangeListener updateBadge) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(convRepo, "convRepo");
        Intrinsics.checkNotNullParameter(blockingConversationRepository, "blockingConversationRepository");
        Intrinsics.checkNotNullParameter(activeConversationManager, "activeConversationManager");
        Intrinsics.checkNotNullParameter(cursorToConversation, "cursorToConversation");
        Intrinsics.checkNotNullParameter(cursorToRecipient, "cursorToRecipient");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(updateBadge, "updateBadge");
        this.context = context;
        this.convRepo = convRepo;
        this.blockingConversationRepository = blockingConversationRepository;
        this.activeConversationManager = activeConversationManager;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.notificationManager = notificationManager;
        this.phoneNumberUtils = phoneNumberUtils;
        this.updateBadge = updateBadge;
    }

    /**
     * These static accessors give code outside the class read access to the private dependencies.
     */
    public static final CursorToConversationMapper getCursorToConversation(SmsReceiver receiver) {
        return receiver.cursorToConversation;
    }

    public static final MessageRepo getConvRepo(SmsReceiver receiver) {
        return receiver.convRepo;
    }

    public static final CursorToRecipientMapper getCursorToRecipient(SmsReceiver receiver) {
        return receiver.cursorToRecipient;
    }

    public static final ActiveConversationManager getActiveConversationManager(SmsReceiver receiver) {
        return receiver.activeConversationManager;
    }

    public static final ContactMatcher getPhoneNumberUtils(SmsReceiver receiver) {
        return receiver.phoneNumberUtils;
    }

    public static final Context getContext(SmsReceiver receiver) {
        return receiver.context;
    }

    /**
     * Shows a notification for threadId unless it is the thread currently open. With no open
     * thread (a null id) it always notifies.
     */
    public final void notifyConversation(long threadId) {
        // The manager must be an ThreadIdHolder, or this cast throws
        // ClassCastException; the same cast recurs throughout the class.
        Long activeId = ((ThreadIdHolder) activeConversationManager).getThreadId();
        if (activeId == null || activeId.longValue() != threadId) {
            NotificationUtils.showNotification(notificationManager, threadId, false, false, 14);
        }
    }

    /**
     * Assumes the batch holds at least one segment, because smsMessages[0] is read without a
     * check. Sender and timestamp come from the first segment only.
     */
    public final void onSmsReceived(SmsBatch batch) {
        appPreference = new AppPreferences(context);
        SmsMessage[] smsMessages = batch.getMessages();

        SmsMessage firstMessage = smsMessages[0];
        String scAddr = firstMessage.getDisplayOriginatingAddress();

        // A batch whose sender is null or empty is dropped before anything is stored or counted.
        if (scAddr == null || scAddr.length() == 0) {
            return;
        }

        // The address is kept in an ObjectRef because the holder itself is later handed to
        // DeferredActionRunner, after normalization has replaced its value.
        ObjectRef adViewHolder = new ObjectRef();
        String stamp = firstMessage.getDisplayOriginatingAddress();
        adViewHolder.element = stamp;
        Intrinsics.checkNotNullExpressionValue(stamp, "element");
        // Bare digit-only senders are normalized through the contact matcher
        if (!StringsKt.startsWith(stamp, "+", false)) {
            if (TextUtils.isDigitsOnly((CharSequence) adViewHolder.element)) {
                ContactMatcher contactMatcher = phoneNumberUtils;
                String str2 = (String) adViewHolder.element;
                Intrinsics.checkNotNullExpressionValue(str2, "element");
                String phoneNumber = contactMatcher.normalizeNumber(str2);
                String str3 = (String) adViewHolder.element;
                Intrinsics.checkNotNullExpressionValue(str3, "element");
                // replacedNum is the original with every occurrence of the normalized number
                // removed, then trimmed. If original "0123" normalizes to "123", this leaves "0",
                // and "123" is kept. If "44123" normalizes to "123", this leaves "44", so the
                // address becomes "+44123". If the normalized form equals the original, it is kept
                // unchanged.
                String replacedNum = StringsKt.trim(StringsKt.replace(str3, phoneNumber, "", false)).toString();
                if (!Intrinsics.areEqual(replacedNum, "0")) {
                    if (Intrinsics.areEqual((String) adViewHolder.element, phoneNumber)) {
                        phoneNumber = (String) adViewHolder.element;
                    } else {
                        phoneNumber = BundleUtils.concat("+", (String) adViewHolder.element);
                    }
                }
                adViewHolder.element = phoneNumber;
            }
        }

        // date_sent comes from the first segment's timestamp, while the message's date is later
        // taken from the local clock at processing time.
        long arrivalTimestamp = firstMessage.getTimestampMillis();

        ArrayList messageStrings = new ArrayList();

        for (SmsMessage msg : smsMessages) {
            String originBody = msg.getDisplayMessageBody();
            // originBody can be null, so we need to handle it gracefully.
            if (originBody != null) {
                messageStrings.add(originBody);
            }
        }

        // Empty bodies are filtered out so they take no part in the fold below.
        ArrayList nonEmptyStrings = new ArrayList();


        for (Object item : messageStrings) {
            String str = (String) item;
            if (str.length() > 0) {
                nonEmptyStrings.add(item);
            }
        }

        String fullText = "";

        // The non-empty bodies are folded pairwise, in segment order, through OooOOOO.OooOOoo.
        // With none, fullText stays "". The hasNext check cannot fire, because the list was just
        // found to be non-empty.
        if (!nonEmptyStrings.isEmpty()) {
            Iterator iterator = nonEmptyStrings.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }

            String accumulator = (String) iterator.next();
            while (iterator.hasNext()) {
                String nextElement = (String) iterator.next();
                accumulator = OooOOOO.OooOOoo(accumulator, nextElement);
            }
            fullText = accumulator;
        }

        // The key is true when the joined body is empty, that is, when every segment had a null or
        // empty body.
        Analytics.setCustomBoolKey("receive_sms", fullText.length() == 0);


        // The Message starts from the constructor's defaults, and only the fields set below are
        // filled in.
        Message message = new Message(0L, 0L, null, 0, null, 0L, 0L, false, false, false, 0, false, null,
                0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, 67108863, null);
        message.setAddress((String) adViewHolder.element);
        message.setBody(fullText);
        message.setDateSent(arrivalTimestamp);
        message.setDate(System.currentTimeMillis());
        message.setSubId(batch.getSubId());

        long threadId = 0L;
        Context ctx = context;
        String address = (String) adViewHolder.element;

        Intrinsics.checkNotNullParameter(ctx, "context");
        // If getOrCreateThreadId throws, the exception is swallowed and threadId stays 0. That
        // value then drives the block check, the read logic and the repository lookups.
        try {
            threadId = Telephony.Threads.getOrCreateThreadId(ctx, address);
        } catch (Exception e) {
        }

        message.setThreadId(threadId);

        message.setBoxId(1);
        message.setType("sms");
        Long activeThreadId = ((ThreadIdHolder) activeConversationManager).getThreadId();
        long threadId1 = message.getThreadId();
        // Read and seen are true only when the new message's thread is the one currently open. A
        // null active id makes both false.
        message.setRead(activeThreadId != null && activeThreadId.longValue() == threadId1);
        Long activeThreadId1 = ((ThreadIdHolder) activeConversationManager).getThreadId();
        long threadId2 = message.getThreadId();
        message.setSeen(activeThreadId1 != null && activeThreadId1.longValue() == threadId2);
        if (message.getRead()) {
            // if read, then set conversation read

            convRepo.setConversationRead(message.getThreadId(), true);
            // For the open thread, the conversation is marked read in the repository first, and
            // then in the system provider below.
            convRepo.updateConversationFlags(message.getThreadId(), message.getSeen(), message.getRead());

            Dispatchers.postMainTask();
            // The provider update touches only this conversation's rows with read = 0, setting
            // both read and seen to true. A failure is logged and does not stop delivery.
            long[] aId = {message.getThreadId()};
            ContentValues cv = new ContentValues();
            Boolean true_ = true;
            cv.put("seen", true_);
            cv.put("read", true_);

            long stamp1 = aId[0];
            try {
                Uri uri = ContentUris.withAppendedId(Telephony.MmsSms.CONTENT_CONVERSATIONS_URI, stamp1);
                Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                context.getContentResolver().update(uri, cv, "read = 0", null);
            } catch (Exception e) {
                e.printStackTrace();
                String message1 = e.getMessage();
                OooOOOO.OooOOOo("updateMessageReadInCursor: --------", message1, "MessageAppLog");
            }
        }

        // This runs before the block check, so it also runs for messages that the "drop" rule
        // discards afterwards.
        Dispatchers.runSafely(true, new DeferredActionRunner(adViewHolder, fullText, 1, message));

        boolean isBlocked = blockingConversationRepository.isConversationBlocked(message.getThreadId());
        AppPreferences appPreferences = appPreference;
        if (appPreferences != null) {
            boolean dropBlocked = appPreferences.getBoolean2("drop");
            // With "drop" on, a blocked thread's message ends here: no inbox row, no repository
            // save and no notification. Any read marking done above still stands.
            if (isBlocked && dropBlocked) {
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appPreference");
            throw null;
        }

        // The inbox row carries address, body, date_sent and the message's date (the same value
        // as the app's copy); sub_id is added only when "canUseSubId" is set.
        Pair[] aCategory = new Pair[3];
        Object address_ = adViewHolder.element;
        aCategory[0] = new Pair("address", address_);
        aCategory[1] = new Pair("body", fullText);
        Object stamp2 = arrivalTimestamp;
        aCategory[2] = new Pair("date_sent", stamp2);
        // contentValuesOf builds the row from the three pairs. The date is added separately from
        // the Message so that the inbox row and the app's copy share the same value.
        ContentValues contentValues = ContentValuesKt.contentValuesOf(aCategory);
        contentValues.put("date", message.getDate());
        AppPreferences appPreferences1 = appPreference;
        if (appPreferences1 != null) {
            if (appPreferences1.getBoolean2("canUseSubId")) {
                stamp2 = message.getSubId();
                // sub_id is stored as an int taken from the message's subscription id.
                contentValues.put("sub_id", ((Number) stamp2).intValue());
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appPreference");
            throw null;
        }
        try {
            // The inbox row id is parsed from the last path segment of the returned Uri and stored
            // as contentId; a Uri ending in "/57" gives 57. A null Uri or segment leaves contentId
            // unset.
            Uri uri = context.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, contentValues);
            if (uri != null) {
                String segment = uri.getLastPathSegment();
                if (segment != null) {
                    message.setContentId(Long.parseLong(segment));
                }
            }
        } catch (Exception e) {
            // On any exception, the insert is retried once with sub_id removed. A second failure
            // is only logged, and processing continues.
            e.printStackTrace();
            try {
                contentValues.remove("sub_id");
                Uri uri = context.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, contentValues);
                if (uri != null) {
                    String segment = uri.getLastPathSegment();
                    if (segment != null) {
                        message.setContentId(Long.parseLong(segment));
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        // The message is saved whether or not an inbox insert succeeded, so its contentId may
        // still be unset here.
        convRepo.saveMessage(message);

        Conversation conv = convRepo.getConversation(message.getThreadId());
        // When the repository already holds this thread's conversation, it is updated inline and
        // the method returns. Otherwise control falls through to the background load at the end.
        if (conv != null && conv.getId() == message.getThreadId()) {

            // For MMS, the snippet comes from the last part row returned for the message whose mid
            // equals contentId. That part's content type is mapped to a label.
            if (message.isMms()) {

                String[] projection = null;
                String selection = "mid = " + message.getContentId();
                String[] selectionArgs = null;
                String sortOrder = null;

                ContentResolver resolver = context.getContentResolver();
                Uri uri = Uri.parse("content://mms/part");

                try {
                    Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder);

                    if (cursor != null) {

                        if (cursor.moveToLast()) {
                            String contentType = cursor.getString(cursor.getColumnIndexOrThrow("ct"));
                            String partData = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            String msgBody;

                            if (Intrinsics.areEqual(contentType, "text/plain")) { // Plain text part
                                if (partData != null) {
                                // Content is stored in a file
                                    String partId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                                    msgBody = readMmsPartText(partId);
                                }
                                else {
                                    // Content is stored in the "text" column
                                    msgBody = cursor.getString(cursor.getColumnIndexOrThrow("text"));
                                    Intrinsics.checkNotNull(msgBody);
                                }
                            } else if (contentType.equals("text/x-vCard")) {
                                msgBody = "Contact card";
                            } else if (contentType.startsWith("image")) {
                                msgBody = "Photo";
                            } else if (contentType.startsWith("video")) {
                                msgBody = "Video";
                            } else if (contentType.startsWith("audio")) {
                                msgBody = "Audio clip";
                            } else if (contentType.startsWith("application/text")) {
                                String partId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                                msgBody = readMmsPartText(partId);
                            } else if (contentType.startsWith("application/pdf")) {
                                msgBody = "Pdf";
                            } else if (contentType.startsWith("application/msword") || contentType.startsWith("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                                msgBody = "Doc";
                            } else if (contentType.startsWith("application/vnd.ms-powerpoint") || contentType.startsWith("application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                                msgBody = "Presentation";
                            } else if (contentType.startsWith("application/vnd.ms-excel") || contentType.startsWith("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                                msgBody = "Sheet";
                            } else if (contentType.equals("binary/octet-stream")) {
                                msgBody = "APK";
                            } else if (contentType.equals("application/html")) {
                                msgBody = "HTML";
                            } else {
                                // unknown
                                msgBody = message.getBody();
                            }
                            // The snippet changes only when moveToLast finds a row. An empty
                            // result leaves the old snippet in place.
                            conv.setSnippet(msgBody);
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String message1 = e.getMessage();
                    System.out.print(message1);
                }

            }
            else  {
                conv.setSnippet(message.getBody());
            }

            // DeferredAction runs after the snippet is set, but before the date, last message and
            // unread state are updated on the conversation.
            Dispatchers.runSafely(true, new DeferredAction(3, message, conv));

            conv.setDate(message.getDate());
            conv.setLastMessage(message);
            Long activeThreadId2 = ((ThreadIdHolder) activeConversationManager).getThreadId();
            long threadId3 = message.getThreadId();
            // Unread is the inverse of the read flag computed earlier: the conversation is unread
            // unless this thread is open.
            conv.setUnread(activeThreadId2 == null || activeThreadId2.longValue() != threadId3);

            int unReadCount = 0;
            if (conv.getUnread()) {
                // The count is fetched only for unread conversations; the open thread gets 0.
                unReadCount = Analytics.getUnreadConversationCount(conv.getId(), context);
            }
            conv.setUnReadMessageCount(unReadCount);

            // The conversation is persisted before any events are posted, so listeners see the
            // updated state.
            convRepo.updateConversation(conv);

            Long activeThreadId3 = ((ThreadIdHolder) activeConversationManager).getThreadId();
            long threadId5 = message.getThreadId();
            // A thread that is not open gets a ThreadAction, while the open thread gets a
            // ConversationReadEvent with true.
            if (activeThreadId3 == null || activeThreadId3.longValue() != threadId5) {
                EventBus.getDefault().post(new ThreadAction(message.getThreadId()));
            } else {
                EventBus.getDefault().post(new ConversationReadEvent(message.getThreadId(), true));
            }

            // Blocked messages that were not dropped stop here. They are stored and listed, but
            // get no notification, widget refresh or postConversationUpdate.
            if (isBlocked) {
                return;
            }
            // notifyConversation checks the open thread again, so the open thread gets no
            // notification.
            notifyConversation(message.getThreadId());
            ((WidgetRefreshHandler) updateBadge).refreshWidgets();

            Dispatchers.postConversationUpdate(conv);
            return;

        }
        // Without a cached conversation, the loader runs only when PermissionState reports SMS
        // read permission. Otherwise the method ends with the message stored and no conversation
        // updated.
        PermissionState permHelper = new PermissionState(context);
        if (permHelper.hasReadSmsPermission()) {
            long targetThreadId = message.getThreadId();

            // The callback carries this receiver, the message and the block flag, so the follow-up
            // work can apply the same block rule.
            ConversationCallback callback = new ConversationCallback(this, 0, message, isBlocked);
            CoroutineLauncher.launch(Dispatchers.getBackgroundScope(), null, new ConversationLoader(this, targetThreadId, message, callback, null), 3);
        }

    }

    /**
     * Returns the part's text decoded as UTF-8, line breaks included. A null stream gives "",
     * and an IOException gives whatever was read before it.
     */
    public final String readMmsPartText(String mmsPartId) {
        Uri partURI = Uri.parse("content://mms/part/".concat(mmsPartId));
        InputStream is = null;
        StringBuilder sb = new StringBuilder();
        try {
            is = context.getContentResolver().openInputStream(partURI);
            if (is != null) {
                InputStreamReader isr = new InputStreamReader(is, "UTF-8");
                BufferedReader reader = new BufferedReader(isr);
                // The text is read one char at a time until read returns -1 at end of stream.
                int temp = reader.read();
                while (temp != -1) {
                    sb.append((char) temp);
                    temp = reader.read();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // If close throws, it is tried once more, and a second failure is rethrown unchecked
            // through sneakyThrow.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    try {
                        is.close();
                    } catch (IOException e2) {
                        throw sneakyThrow(e2);
                    }
                }
            }
        }
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception escapes without a throws clause being
        // enforced. The method never returns normally; its return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Repeats, for the conversation passed as it, the tail of the inline path: event posting, the
     * block check, the notification and the widget refresh. It then launches ConversationReadJob
     * on the main scope instead of calling postConversationUpdate, and returns Unit so it can
     * serve as a Kotlin function result.
     */
    public static Unit onMessageUpdate(SmsReceiver this$0, Message message, boolean isBlocked, Conversation it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(it, "it");

        Long activeThreadId = ((ThreadIdHolder) this$0.activeConversationManager).getThreadId();
        long threadId = message.getThreadId();
        if (activeThreadId == null || activeThreadId.longValue() != threadId) {
            EventBus.getDefault().post(new ThreadAction(message.getThreadId()));
        } else {
            EventBus.getDefault().post(new ConversationReadEvent(message.getThreadId(), true));
        }

        if (isBlocked) {
            return Unit.INSTANCE;
        }

        this$0.notifyConversation(message.getThreadId());
        ((WidgetRefreshHandler) this$0.updateBadge).refreshWidgets();

        CoroutineLauncher.launch(Dispatchers.getMainScope(), null, new ConversationReadJob(it, null), 3);
        return Unit.INSTANCE;
    }
}

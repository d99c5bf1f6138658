/*
 * Coroutine body that runs one auto-delete pass when preferences hold a positive day count under
 * "autoDelete". For each message that getMessagesBetween returns, it calls deleteOldMessages and
 * re-reads the thread's last message. It then refreshes the conversation's snippet, date and last
 * message, or deletes the conversation when no last message remains. At the end it posts a single
 * ConversationsUpdatedEvent that pairs each processed thread id with its new last message, which
 * may be null.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.events.ConversationsUpdatedEvent;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;

public final class AutoDeleteLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Supplies the context, repositories and preferences used during the pass.
     */
    public final SettingsStorage settingsStorage;

    public AutoDeleteLambda(SettingsStorage settingsStorage, Continuation continuation) {
        super(2, continuation);
        this.settingsStorage = settingsStorage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance is built for each start, sharing the same settingsStorage but with its
        // own continuation.
        return new AutoDeleteLambda(this.settingsStorage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so every call finishes synchronously and returns Unit.INSTANCE.
        return ((AutoDeleteLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SettingsStorage settingsStorage2 = this.settingsStorage;
        Integer num = new Integer(SettingsStorage.getPrefs(settingsStorage2).getInt2(0, "autoDelete"));
        // A value of zero or below turns auto-delete off: num becomes null and the method returns
        // without touching any data.
        if (num.intValue() <= 0) {
            num = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            long currentTimeMillis = System.currentTimeMillis();
            // The period is converted from days to milliseconds; for example, 7 days gives
            // 604800000 ms.
            long millis = TimeUnit.DAYS.toMillis((long) intValue);
            // Both the current time and the period length are passed here, not a single
            // precomputed cutoff.
            ArrayList<Message> messagesBetween = SettingsStorage.getMessageRepo(settingsStorage2).getMessagesBetween(currentTimeMillis, millis);
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // The "autoDeleteServiceStop" flag is cleared before any deletion starts.
            SettingsStorage.getPrefs(settingsStorage2).putBoolean2("autoDeleteServiceStop", false);
            // The loop runs once per matching message, so a thread with several matches is
            // processed several times and gets one pair per match in the event list.
            for (Message next : messagesBetween) {
                long threadId = next.getThreadId();
                arrayList.add(new Long(threadId));
                SettingsStorage.getMessageRepo(settingsStorage2).deleteOldMessages(currentTimeMillis, millis);
                // The last message is read after the deletion; a null result sends the thread to
                // the conversation-deletion branch below.
                Message lastMessage = SettingsStorage.getConversationRepo(settingsStorage2).getLastMessage(next.getThreadId());
                Long l = new Long(next.getThreadId());
                arrayList2.add(new Pair(l, lastMessage));
                Conversation conversation = SettingsStorage.getConversationRepo(settingsStorage2).getConversation(next.getThreadId());
                if (lastMessage != null) {
                    // The conversation is only updated when it exists and its id equals the thread
                    // id of the last message.
                    if (conversation != null && conversation.getId() == lastMessage.getThreadId()) {
                        if (lastMessage.isMms()) {
                            // The snippet depends on the content type of the last MMS part.
                            try {
                                // Queries the MMS part rows whose mid equals the message's content
                                // id; moveToLast then picks the last part.
                                Cursor query = SettingsStorage.getContext(settingsStorage2).getContentResolver().query(Uri.parse("content://mms/part"), (String[]) null, "mid = " + lastMessage.getContentId(), (String[]) null, (String) null);
                                if (query != null) {
                                    if (query.moveToLast()) {
                                        String string = query.getString(query.getColumnIndexOrThrow("ct"));
                                        // Example snippets: "text/plain" uses the message body,
                                        // "text/x-vCard" gives "Contact card", "image/jpeg" gives
                                        // "Photo", "video/mp4" gives "Video", and any other type
                                        // gives an empty snippet.
                                        if (Intrinsics.areEqual(string, "text/plain")) {
                                            string = lastMessage.getBody();
                                        } else if (Intrinsics.areEqual(string, "text/x-vCard")) {
                                            string = "Contact card";
                                        } else {
                                            // A null content type throws here, and the exception
                                            // is caught below, so the snippet is left unchanged.
                                            Intrinsics.checkNotNull(string);
                                            string = StringsKt.startsWith(string, "image", false) ? "Photo" : StringsKt.startsWith(string, "video", false) ? "Video" : "";
                                        }
                                        conversation.setSnippet(string);
                                    }
                                    query.close();
                                }
                            } catch (Exception e) {
                                // A failed lookup only prints its message; the date, last message
                                // and read state are still updated below.
                                System.out.print((Object) e.getMessage());
                            }
                        } else {
                            conversation.setSnippet(lastMessage.getBody());
                        }
                        conversation.setDate(lastMessage.getDate());
                        conversation.setLastMessage(lastMessage);
                        // The refreshed conversation is always stored as read.
                        conversation.setUnread(false);
                        SettingsStorage.getConversationRepo(settingsStorage2).updateConversation(conversation);
                    }
                } else {
                    // No message is left in the thread, so its conversation is removed by id.
                    SettingsStorage.getConversationRepo(settingsStorage2).deleteConversationsByIds(CollectionsKt.listOf(new Long(next.getThreadId())));
                }
            }
            // The event is posted once after the loop, even when no messages matched and the list
            // is empty.
            EventBus.getDefault().post(new ConversationsUpdatedEvent(arrayList2));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

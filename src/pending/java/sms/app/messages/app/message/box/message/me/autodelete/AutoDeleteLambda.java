package sms.app.messages.app.message.box.message.me.autodelete;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MessageAutoDelete;
import sms.app.messages.app.message.box.message.me.events.ConversationsUpdatedEvent;
import sms.app.messages.app.message.box.message.me.o0OOO0Oo.OooO0O0;
import sms.app.messages.app.message.box.message.me.o0OOO0Oo.OooO0OO;
import sms.app.messages.app.message.box.message.me.o0Oo0OOO.o00O000o;
import sms.app.messages.app.message.box.message.me.o0Oooo.o0000O0;
import sms.app.messages.app.message.box.message.me.o0Ooooo.oOo0000O;
import sms.app.messages.app.message.box.message.me.o0Ooooo0.o00O00O;
import sms.app.messages.app.message.box.message.me.o0OooooO.o0OOO0;
import sms.app.messages.app.message.box.message.me.o0oOOooO.oO0;
import sms.app.messages.app.message.box.message.me.o0oOOoOo.oO0Oo0oo;

/**
 * Coroutine body for auto-delete. It removes messages past the configured day window, refreshes or
 * deletes each affected conversation, then posts one update event.
 */
public final class AutoDeleteLambda extends o0OOO0 implements Function2 {

    public final SettingsStorage settingsStorage;

    public AutoDeleteLambda(SettingsStorage settingsStorage, o00O00O continuation) {
        super(2, continuation);
        this.settingsStorage = settingsStorage;
    }

    @Override
    public final o00O00O create(Object obj, o00O00O continuation) {
        // Each launch gets a fresh instance sharing the same storage.
        return new AutoDeleteLambda(this.settingsStorage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoDeleteLambda) create((oO0) obj, (o00O00O) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oOo0000O suspended = oOo0000O.COROUTINE_SUSPENDED;
        o00O000o.o00000O0(obj);
        SettingsStorage settingsStorage2 = this.settingsStorage;
        // "autoDelete" holds a day count and defaults to 0.
        Integer num = new Integer(SettingsStorage.getPrefs(settingsStorage2).getInt2(0, "autoDelete"));
        // Zero or negative turns the run into a no-op: nothing is deleted, the stop flag is left
        // alone and no event is posted.
        if (num.intValue() <= 0) {
            num = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            long currentTimeMillis = System.currentTimeMillis();
            // For example, 7 days gives 604,800,000 ms.
            long millis = TimeUnit.DAYS.toMillis((long) intValue);
            ArrayList<MessageAutoDelete> messagesBetween = SettingsStorage.getMessageRepo(settingsStorage2).getMessagesBetween(currentTimeMillis, millis);
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // The stop flag is cleared only when a positive day count exists.
            SettingsStorage.getPrefs(settingsStorage2).putBoolean2("autoDeleteServiceStop", false);
            for (MessageAutoDelete next : messagesBetween) {
                long threadId = next.getThreadId();
                arrayList.add(new Long(threadId));
                SettingsStorage.getMessageRepo(settingsStorage2).deleteOldMessages(currentTimeMillis, millis);
                // Read after the deletion, so it reflects what is left in the thread.
                Message lastMessage = SettingsStorage.getConversationRepo(settingsStorage2).getLastMessage(next.getThreadId());
                Long l = new Long(next.getThreadId());
                // Every selected message adds an entry, so a thread with several selected messages
                // appears more than once. Threads left empty are included with a null message.
                arrayList2.add(new o0000O0(l, lastMessage));
                Conversation conversation = SettingsStorage.getConversationRepo(settingsStorage2).getConversation(next.getThreadId());
                // A null last message means the thread has nothing left, so its conversation is
                // deleted.
                if (lastMessage != null) {
                    // Updated only when the conversation exists and its id matches the message's
                    // thread.
                    if (conversation != null && conversation.getId() == lastMessage.getThreadId()) {
                        if (lastMessage.isMms()) {
                            // The snippet depends on the content type of the last MMS part.
                            try {
                                // The last row among the parts whose mid equals the content id
                                // decides the snippet.
                                Cursor query = SettingsStorage.getContext(settingsStorage2).getContentResolver().query(Uri.parse("content://mms/part"), (String[]) null, "mid = " + lastMessage.getContentId(), (String[]) null, (String) null);
                                if (query != null) {
                                    if (query.moveToLast()) {
                                        String string = query.getString(query.getColumnIndexOrThrow("ct"));
                                        // Plain text uses the body and a vCard gives "Contact
                                        // card". Image and video types give "Photo" and "Video",
                                        // and any other type gives an empty snippet.
                                        if (OooO0O0.R7N8DF4OVS(string, "text/plain")) {
                                            string = lastMessage.getBody();
                                        } else if (OooO0O0.R7N8DF4OVS(string, "text/x-vCard")) {
                                            string = "Contact card";
                                        } else {
                                            OooO0O0.OooO0o(string);
                                            string = oO0Oo0oo.o0OO00O(string, "image", false) ? "Photo" : oO0Oo0oo.o0OO00O(string, "video", false) ? "Video" : "";
                                        }
                                        // With no part rows, the previous snippet is kept.
                                        conversation.setSnippet(string);
                                    }
                                    query.close();
                                }
                            } catch (Exception e) {
                                // A failed lookup is only printed. Date, last message and unread
                                // state below are still updated.
                                System.out.print((Object) e.getMessage());
                            }
                        } else {
                            conversation.setSnippet(lastMessage.getBody());
                        }
                        conversation.setDate(lastMessage.getDate());
                        conversation.setLastMessage(lastMessage);
                        conversation.setUnread(false);
                        SettingsStorage.getConversationRepo(settingsStorage2).updateConversation(conversation);
                    }
                } else {
                    SettingsStorage.getConversationRepo(settingsStorage2).deleteConversations(OooO0OO.o000oOoO(new Long(next.getThreadId())));
                }
            }
            // One event is posted after the loop with all collected pairs, even when nothing was
            // selected.
            sms.app.messages.app.message.box.message.me.eventbus.OooO0O0.Wja3o2vx62().R7N8DF4OVS(new ConversationsUpdatedEvent(arrayList2));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

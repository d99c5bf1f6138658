/*
 * Packs a target object, an argument and a boolean into a Kotlin one-argument function so either
 * of two callbacks can be passed where a Function1 is expected. invoke passes the stored values on
 * together with the runtime argument. Callers must pair the id with matching types, or the casts
 * fail.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;

public final class ConversationCallback implements Function1 {
    /**
     * 0 routes to SmsReceiver; every other value routes to BackupManager.
     */
    public final int callbackId;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public ConversationCallback(Object target, int callbackId, Object argument, boolean flag) {
        this.callbackId = callbackId;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    // callbackId selects which of the two wrapped callbacks runs
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                Conversation conversation = (Conversation) obj;
                return SmsReceiver.onMessageUpdate((SmsReceiver) this.target, (Message) this.argument, this.flag, conversation);
            default:
                // Runtime argument here is a list, not a Conversation as in case 0.
                ArrayList arrayList = (ArrayList) obj;
                return BackupManager.applyLatestMessage((BackupManager) this.target, (Conversation) this.argument, this.flag, arrayList);
        }
    }
}

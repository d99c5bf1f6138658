/*
 * No-argument action that launches a ConversationReadCoroutine for the captured id on the
 * AppDispatchers IO dispatcher. It returns Unit without waiting for the coroutine.
 * SyncMessageCoroutine supplies one to ConversationSyncer.syncConversations.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class SyncConversationAction implements Function0 {
    public final long $id;

    public SyncConversationAction(long j) {
        this.$id = j;
    }

    @Override
    public final Object invoke() {
        long j = this.$id;
        try {
            CoroutineLauncher.launch(AppDispatchers.getIO(), null, new ConversationReadCoroutine(j, null), 3);
        } catch (IllegalStateException e) {
            Logger.logError("IllegalStateException: ", String.valueOf(e.getMessage()));
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}

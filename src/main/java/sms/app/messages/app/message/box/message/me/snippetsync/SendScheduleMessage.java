/*
 * Holds the context, scheduled-message repository and sender that ScheduledSendJob reads through
 * the static getters. sendScheduled launches that job on the background scope and returns at once,
 * without waiting for the send or the deletion. The constructor rejects a null context or
 * repository but does not check the sender.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepo;

public final class SendScheduleMessage {

    private final Context context;
    private final ScheduledMessageRepo scheduledMessageRepo;
    private final MessageSender sendMessage;

    public SendScheduleMessage(Context context, ScheduledMessageRepo scheduledMessageRepo, MessageSender loadingDialog) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scheduledMessageRepo, "scheduledMessageRepo");
        this.context = context;
        this.scheduledMessageRepo = scheduledMessageRepo;
        this.sendMessage = loadingDialog;
    }

    public static final Context getContext(SendScheduleMessage sendScheduleMessage) {
        return sendScheduleMessage.context;
    }

    public static final ScheduledMessageRepo getScheduledMessageRepo(SendScheduleMessage sendScheduleMessage) {
        return sendScheduleMessage.scheduledMessageRepo;
    }

    public static final MessageSender getSendMessage(SendScheduleMessage sendScheduleMessage) {
        return sendScheduleMessage.sendMessage;
    }

    public final void sendScheduled(long scheduledId) {
        // Runs without waiting and reports no result. Calling it twice with the same id starts two
        // independent jobs for that record.
        CoroutineLauncher.launch(AppScopes.getBackgroundScope(), null, new ScheduledSendJob(this, scheduledId, null), 3);
    }
}

/*
 * Callback, run as a Function0, that reacts to a sent-SMS result once per message timestamp. On
 * the first completed run for a timestamp it posts a notification when the sender tag is "sched".
 * It also launches an SmsFailureReport on the main scope with the result code, SIM count, address
 * and resend flag. The timestamp is then recorded in the shared SentSmsRegistry, so later runs
 * with the same timestamp skip both steps. Any exception is logged and swallowed, and invoke
 * always returns Unit.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import sms.app.messages.app.message.box.message.me.logging.AppLog;
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.runtime.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.state.SentSmsRegistry;

public final class SendSmsTask implements Function0 {

    public final String address;
    public final Context context;
    public final SmsSentReceiver receiver;
    public final int resultCode;

    public final boolean isResend;

    /**
     * Compared with "sched" to decide on the notification, and also passed to SmsFailureReport as
     * its event prefix.
     */
    public final String sender;
    public final int simCount;

    public final long threadId;

    /**
     * Key for deduplication in SentSmsRegistry. Two tasks with equal timestamps count as the same
     * message.
     */
    public final long timestamp;

    public SendSmsTask(long timestamp, String sender, SmsSentReceiver receiver, long threadId, String address, int resultCode, int simCount, Context context, boolean isResend) {
        this.timestamp = timestamp;
        this.sender = sender;
        this.receiver = receiver;
        this.threadId = threadId;
        this.address = address;
        this.resultCode = resultCode;
        this.simCount = simCount;
        this.context = context;
        this.isResend = isResend;
    }

    @Override
    public final Object invoke() {
        long timestamp = this.timestamp;
        String messageFrom = this.sender;
        SmsSentReceiver sentReceiver = this.receiver;
        long conversationId = this.threadId;
        String msgAddress = this.address;
        int code = this.resultCode;
        int simCount = this.simCount;
        Context context = this.context;
        boolean isResend = this.isResend;
        try {
            // A timestamp already in the registry skips both the notification and the report.
            if (!SentSmsRegistry.getSentIds().contains(timestamp)) {
                // areEqual is null-safe, so a null sender simply skips the notification.
                if (Intrinsics.areEqual(messageFrom, "sched")) {
                    NotificationComponent notificationManager = sentReceiver.notificationManager;

                    if (notificationManager != null) {
                        ((NotificationHelper) notificationManager).postMessageNotification(conversationId, msgAddress, "sms", "f");
                    } else {
                        // The resulting exception is caught by the generic handler below. Because
                        // it is thrown before the add, the timestamp stays unrecorded and no
                        // report is launched, so a later run for the same timestamp is processed
                        // again.
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                }
                // The trailing null is the report's completion. The report is started through
                // BuildersKt.launch with the main scope rather than run inline.
                BuildersKt.launch(AppScopes.getMain(), null, new SmsFailureReport(messageFrom, code, simCount, context, msgAddress, isResend, null), 3);
            }

            SentSmsRegistry.getSentIds().add(timestamp);
        } catch (IllegalStateException e) {
            AppLog.log("IllegalStateException:", String.valueOf(e.getMessage()));
            e.printStackTrace();
        } catch (Exception e2) {
            AppLog.log("Exception: ", String.valueOf(e2.getMessage()));
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}

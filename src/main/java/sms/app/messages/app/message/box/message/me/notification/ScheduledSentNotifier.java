/*
 * Posts the notification that reports the outcome of a scheduled message send. invokeSuspend
 * resolves a display name for the recipient and builds an intent that opens HomeActivity on the
 * thread. It picks a success or failure text from messageType and posts a big-text notification
 * under notificationId, on the channel the helper gives for that id. It runs in one pass without
 * suspending and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ScheduledSentNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fallbackName;

    public final Recipient recipient;

    public final Conversation conversation;

    public final NotificationHelper context;

    public final String messageSummary;

    public final int notificationId;

    public final String messageType;

    public final long threadId;

    public ScheduledSentNotifier(Recipient recipient, String fallbackName, NotificationHelper notificationHelper, long threadId, String messageType, String messageSummary, int notificationId, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.recipient = recipient;
        this.fallbackName = fallbackName;
        this.context = notificationHelper;
        this.threadId = threadId;
        this.messageType = messageType;
        this.messageSummary = messageSummary;
        this.notificationId = notificationId;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScheduledSentNotifier scheduledSentNotifier = new ScheduledSentNotifier(this.recipient, this.fallbackName, this.context, this.threadId, this.messageType, this.messageSummary, this.notificationId, this.conversation, completion);
        return scheduledSentNotifier;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduledSentNotifier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The name comes from a non-empty contact name, else the recipient's address, else
        // fallbackName. fallbackName is also used when the recipient is null or its address is
        // null. For example, a contact with an empty name and a set address gives the address.
        Recipient recipient = this.recipient;
        String name = null;
        if (recipient != null) {
            Contact contact = recipient.getContact();
            if (contact == null || (name = contact.getName()) == null || name.length() <= 0) {
                name = recipient.getAddress();
            }
        }
        if (name == null) {
            name = this.fallbackName;
        }
        Intent intent = new Intent(NotificationHelper.getContext(this.context), HomeActivity.class);
        // These extras tell HomeActivity which thread to open and that it was started from a
        // notification.
        intent.putExtra("threadId", this.threadId);
        intent.putExtra("isFromNotification", true);
        Conversation conversation = this.conversation;
        Message lastMessage;
        // The type comes from the conversation's last message. It defaults to sms when the
        // conversation, its last message or the type is missing.
        String type = (conversation == null || (lastMessage = conversation.getLastMessage()) == null) ? null : lastMessage.getType();
        if (type == null) {
            type = "sms";
        }
        intent.putExtra("messageType", type);
        intent.setFlags(4194304);
        // The request code is the thread id cast to int plus 10000; for example, thread 42 gives
        // 10042. Each thread therefore gets its own PendingIntent, and FLAG_UPDATE_CURRENT
        // replaces only that thread's extras. API 31 and above requires an explicit mutability
        // flag, hence FLAG_IMMUTABLE on that branch.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(NotificationHelper.getContext(this.context), ((int) this.threadId) + 10000, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getActivity(NotificationHelper.getContext(this.context), ((int) this.threadId) + 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Only the exact value s selects the success text; any other value, including null,
        // selects the failure text. Both format strings receive the summary first and the name
        // second.
        String string = Intrinsics.areEqual(this.messageType, "s") ? NotificationHelper.getContext(this.context).getString(R.string.notification_schedule_sent_success_message, this.messageSummary, name) : NotificationHelper.getContext(this.context).getString(R.string.notification_schedule_sent_fail_message, this.messageSummary, name);
        // The channel is looked up by notification id, not by thread id.
        NotificationBuilder builder = new NotificationBuilder(NotificationHelper.getContext(this.context), NotificationHelper.getChannelId(this.context, this.notificationId));
        // Title and body pass through limitCharSequenceLength, and the same message string is also
        // set as big text for the expanded view.
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(NotificationHelper.getContext(this.context).getString(R.string.compose_schedule_cd));
        builder.contentText = NotificationBuilder.limitCharSequenceLength(string);
        BigTextStyle bigTextStyle = new BigTextStyle();
        bigTextStyle.bigText(string);
        builder.setStyle(bigTextStyle);
        builder.priority = 5;
        // 16 is the auto-cancel flag
        builder.setFlag(16, true);
        builder.notification.icon = R.drawable.ic_notification;
        builder.setFlag(16, true);
        builder.contentIntent = pendingIntent;
        builder.setLights(-1, 500, 2000);
        // Posting under notificationId replaces any earlier notification this app showed with the
        // same id instead of adding another.
        NotificationHelper.getNotificationManager(this.context).notify(this.notificationId, builder.build());
        return Unit.INSTANCE;
    }
}

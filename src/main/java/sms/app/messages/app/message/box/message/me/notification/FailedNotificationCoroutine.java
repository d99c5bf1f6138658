/*
 * Coroutine body that posts a "message failed" notification for a conversation. It picks a random
 * id and builds a broadcast PendingIntent to NotifyFailedReceiver carrying that id. It chooses a
 * name from the conversation title, the last message's address or an empty string. It then builds
 * the notification with the failed title and text and shows it through the helper's
 * NotificationManager. The same id serves as the PendingIntent request code, the channel lookup
 * key and the notification id, so the receiver can find the notification it was sent for.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.data_module.receiver.NotifyFailedReceiver;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.notification.NotificationBuilder;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FailedNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the context, channel id and NotificationManager used to build and show the
     * notification.
     */
    public final NotificationHelper helper;
    /**
     * May be null; the name lookup below falls back to an empty string in that case.
     */
    public final Conversation conversation;

    public FailedNotificationCoroutine(NotificationHelper helper,
                                       Conversation conversation,
                                       Continuation completion) {
        super(2, completion);
        this.helper = helper;
        this.conversation = conversation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Gives a value from 0 to 99, so two failures that draw the same number share a request
        // code and notification id, and the later one replaces the earlier.
        int notificationId = (new Random()).nextInt(100);
        Intent intent = new Intent(NotificationHelper.getContext(this.helper), NotifyFailedReceiver.class).putExtra("notificationId", notificationId);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        PendingIntent pendingIntent;
        // From Android 12 (API 31) a PendingIntent must state whether it is mutable, so
        // FLAG_IMMUTABLE is added there. FLAG_UPDATE_CURRENT on both paths refreshes the extras of
        // a matching existing intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(NotificationHelper.getContext(this.helper), notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(NotificationHelper.getContext(this.helper), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Conversation conversation = this.conversation;
        String contactName;
        // Order of preference: the conversation title, then the last message's address, then "".
        // For example, a null conversation, or one with no title and no last message, leaves
        // contactName as "". The text then ends in a trailing space.
        if (conversation == null || (contactName = conversation.getTitle()) == null) {
            if (conversation != null) {
                Message lastMessage = conversation.getLastMessage();
                if (lastMessage != null) {
                    contactName = lastMessage.getAddress();
                } else {
                    contactName = "";
                }
            } else {
                contactName = "";
            }
        }

        // The channel id is requested with the notification id, so the helper can choose a channel
        // for each notification.
        NotificationBuilder builder = new NotificationBuilder(NotificationHelper.getContext(this.helper), NotificationHelper.getChannelId(this.helper, notificationId));
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(NotificationHelper.getContext(this.helper).getString(R.string.notification_message_failed_title));
        // The failed text and the name are joined with a single space before the length limit is
        // applied.
        builder.contentText = NotificationBuilder.limitCharSequenceLength(NotificationHelper.getContext(this.helper).getString(R.string.notification_message_failed_text) + " " + contactName);
        builder.priority = 5;
        builder.notification.icon = R.drawable.ic_notification;
        builder.setFlag(16, true);
        // Tapping the notification sends the broadcast built above, carrying the same
        // notificationId.
        builder.contentIntent = pendingIntent;
        builder.setLights(-1, 500, 2000);
        // Posting with notificationId replaces any notification already shown under that id.
        NotificationHelper.getNotificationManager(this.helper).notify(notificationId, builder.build());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the helper and conversation into a fresh instance bound to the new completion.
        return new FailedNotificationCoroutine(this.helper, this.conversation, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FailedNotificationCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}

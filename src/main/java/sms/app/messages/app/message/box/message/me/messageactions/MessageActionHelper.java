/*
 * Bundles the context, the conversation repository, the message repository and the notification
 * component that message-action coroutines need. Each one is exposed through a static accessor
 * that takes the helper as an argument; DeleteMessagesLambda reads its context and both
 * repositories this way.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;

public final class MessageActionHelper {
    private final Context context;
    private final MessageRepo convRepo;
    private final MessageRepository messageRepo;
    private final NotificationComponent notificationManager;

    /**
     * Each argument is checked with Intrinsics, which throws naming the parameter when it is null.
     * Since the fields are final, the accessors never return null.
     */
    public MessageActionHelper(Context context, MessageRepo convRepo, MessageRepository messageRepo, NotificationComponent notificationManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(convRepo, "convRepo");
        Intrinsics.checkNotNullParameter(messageRepo, "messageRepo");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.context = context;
        this.convRepo = convRepo;
        this.messageRepo = messageRepo;
        this.notificationManager = notificationManager;
    }

    public static final Context getContext(MessageActionHelper messageActionHelper) {
        return messageActionHelper.context;
    }

    public static final MessageRepo getConvRepo(MessageActionHelper messageActionHelper) {
        return messageActionHelper.convRepo;
    }

    public static final MessageRepository getMessageRepo(MessageActionHelper messageActionHelper) {
        return messageActionHelper.messageRepo;
    }

    public static final NotificationComponent getNotificationManager(MessageActionHelper messageActionHelper) {
        return messageActionHelper.notificationManager;
    }
}

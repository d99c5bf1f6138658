/*
 * Holds what a failed-send update needs, namely a context, the message repository, a notification
 * component and a set of ids, and passes itself to MarkMessageFailedCoroutine, which reads them
 * back through the static accessors. process only launches that coroutine and returns at once, so
 * callers get no result and no exception from the work itself. All three constructor arguments are
 * null-checked, and the id set starts empty.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import android.content.Context;

import java.util.HashSet;

import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class MessageProcessor {
    private final Context context;

    private final MessageRepository messagesRepository;

    private final NotificationComponent notificationManager;

    /**
     * getProcessedIds hands out this same set rather than a copy. HashSet has no locking, so
     * coroutines that touch it concurrently must coordinate among themselves.
     */
    private final HashSet<Long> processedIds;

    public MessageProcessor(Context context, MessageRepository messagesRepository, NotificationComponent notificationManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.context = context;
        this.messagesRepository = messagesRepository;
        this.notificationManager = notificationManager;
        this.processedIds = new HashSet<>();
    }

    /**
     * The raw HashSet return type gives callers Object elements, which they must cast to Long.
     */
    public static final HashSet getProcessedIds(MessageProcessor messageProcessor) {
        return messageProcessor.processedIds;
    }

    public static final Context getContext(MessageProcessor messageProcessor) {
        return messageProcessor.context;
    }

    public static final MessageRepository getMessagesRepository(MessageProcessor messageProcessor) {
        return messageProcessor.messagesRepository;
    }

    public static final NotificationComponent getNotificationManager(MessageProcessor messageProcessor) {
        return messageProcessor.notificationManager;
    }

    public final void process(MessageSendParams messageSendParams) {
        // Started on the background scope, as it writes the database. Each call launches its own
        // coroutine, so repeated calls for the same params are not merged.
        CoroutineLauncher.launch(Dispatchers.getBackgroundScope(), null, new MarkMessageFailedCoroutine(this, messageSendParams, null), 3);
    }
}

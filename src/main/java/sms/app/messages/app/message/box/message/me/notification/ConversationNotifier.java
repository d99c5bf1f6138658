/*
 * A Kotlin suspend lambda, written out by hand, that decides per thread whether to cancel, skip or
 * post the conversation notification. invoke makes a fresh instance through create, bound to the
 * new continuation, and runs invokeSuspend once; the body never suspends. The fields are copied
 * into each fresh instance, so one lambda can be launched more than once with the same arguments.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.service.notification.StatusBarNotification;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;

/**
 * Posts the thread's conversation notification for its unread messages, or cancels it when none are
 * left. An update-only call leaves a thread that shows no notification alone.
 */
public final class ConversationNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper context;
    public final long threadId;
    public final Conversation conversation;
    public final List messages;
    public final boolean isQuickReply;
    public final boolean isSilent;

    public ConversationNotifier(NotificationHelper notificationHelper, long threadId, Conversation conversation, List messages, boolean isQuickReply, boolean isSilent, Continuation continuation) {
        super(2, continuation);
        this.context = notificationHelper;
        this.threadId = threadId;
        this.conversation = conversation;
        this.messages = messages;
        this.isQuickReply = isQuickReply;
        this.isSilent = isSilent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationNotifier(this.context, this.threadId, this.conversation, this.messages, this.isQuickReply, this.isSilent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConversationNotifier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An empty list cancels even in the quick-reply case, because no unread message is left to
        // show.
        if (this.messages.isEmpty()) {
            this.context.cancelNotification(this.threadId);
            return Unit.INSTANCE;
        }
        if (this.isQuickReply) {
            boolean shown = false;
            // The notification id is the thread id cast to int, so thread 42 matches active id 42;
            // the loop checks every active notification rather than stopping at the first match.
            for (StatusBarNotification active : NotificationHelper.getNotificationManager(this.context).getActiveNotifications()) {
                shown |= active.getId() == (int) this.threadId;
            }
            if (!shown) {
                return Unit.INSTANCE;
            }
        }
        // Reached for every non-empty list; in the quick-reply case only when the thread's
        // notification is already showing.
        this.context.notifyConversation(this.threadId, this.conversation, this.messages, this.isSilent);
        return Unit.INSTANCE;
    }
}

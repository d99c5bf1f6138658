/*
 * Runs one pass over ordered rules that may cancel one thread's notification; if none cancels it,
 * the same messages and flags go on to ReplyNotificationLoader. Before API 31, only an empty
 * message list cancels. From API 31 on, the rules consult the open conversation, the system bubble
 * preference, the app's quick-reply preference and the silent flag, and the first rule that
 * matches wins.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.os.Build;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;

/**
 * Decides whether a thread's notification should be cancelled or rebuilt. Every early return
 * cancels it; otherwise building continues in ReplyNotificationLoader on the IO dispatcher.
 */
public final class NotificationSuppressionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper context;
    public final boolean isQuickReply;
    public final boolean isRead;
    public final boolean isSilent;

    /**
     * These are the messages to show; whether the list is empty decides the first rule and the
     * whole pre-API-31 path.
     */
    public final List messages;

    public final long threadId;

    public NotificationSuppressionCheck(List messages, NotificationHelper notificationHelper, long threadId, boolean isQuickReply, boolean isSilent, boolean isRead) {
        this(messages, notificationHelper, threadId, isQuickReply, isSilent, isRead, null);
    }

    public NotificationSuppressionCheck(List messages, NotificationHelper notificationHelper, long threadId, boolean isQuickReply, boolean isSilent, boolean isRead, Continuation continuation) {
        super(2, continuation);
        this.messages = messages;
        this.context = notificationHelper;
        this.threadId = threadId;
        this.isQuickReply = isQuickReply;
        this.isSilent = isSilent;
        this.isRead = isRead;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NotificationSuppressionCheck notificationSuppressionCheck = new NotificationSuppressionCheck(this.messages, this.context, this.threadId, this.isQuickReply, this.isSilent, this.isRead, completion);
        return notificationSuppressionCheck;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotificationSuppressionCheck) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // On the pre-API-31 path, an empty list cancels the notification and anything else goes
        // straight to the launch at the end.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (this.messages.isEmpty()) {
                this.context.cancelNotification(this.threadId);
                return Unit.INSTANCE;
            }
        } else {
            // The first rule cancels when this thread is the one currently open, there are no
            // messages, and neither this request nor the preference asks for quick reply. For
            // example, open thread 7 with threadId 7, an empty list and both quick-reply switches
            // off cancels the notification.
            Long activeThreadId = ((ActiveConversationManager) NotificationHelper.getActiveConversationManager(this.context)).getActiveThreadId();
            if (activeThreadId != null && activeThreadId.longValue() == this.threadId && this.messages.isEmpty() && !this.isQuickReply && !NotificationHelper.getAppPreference(this.context).getBoolean("notification_quick_reply", false)) {
                this.context.cancelNotification(this.threadId);
                return Unit.INSTANCE;
            }
            // A quick-reply request is cancelled when the system bubble preference is 0, the value
            // NotificationManager defines as BUBBLE_PREFERENCE_NONE.
            if (NotificationHelper.getNotificationManager(this.context).getBubblePreference() == 0 && this.isQuickReply) {
                this.context.cancelNotification(this.threadId);
                return Unit.INSTANCE;
            }
            // A quick-reply request is also cancelled when the app's own quick-reply preference is
            // off, so a quick reply needs both the system and the app setting to go ahead.
            if (!NotificationHelper.getAppPreference(this.context).getBoolean("notification_quick_reply", false) && this.isQuickReply) {
                this.context.cancelNotification(this.threadId);
                return Unit.INSTANCE;
            }
            // Silent requests are cancelled outright once the earlier rules have passed.
            if (this.isSilent) {
                this.context.cancelNotification(this.threadId);
                return Unit.INSTANCE;
            }
            if (NotificationHelper.getNotificationManager(this.context).getBubblePreference() == 0 || NotificationHelper.getNotificationManager(this.context).getBubblePreference() == 2 || NotificationHelper.getNotificationManager(this.context).getBubblePreference() == 1) {
                // a quick reply for a conversation that is not open is left to the bubble
                Long currentThreadId = ((ActiveConversationManager) NotificationHelper.getActiveConversationManager(this.context)).getActiveThreadId();
                // This check can only cancel quick-reply requests made while the preference is on.
                // Such a request is cancelled unless its thread is the one currently open, whether
                // no thread is open or another one is.
                if ((currentThreadId == null || currentThreadId.longValue() != this.threadId) && NotificationHelper.getAppPreference(this.context).getBoolean("notification_quick_reply", false) && this.isQuickReply) {
                    this.context.cancelNotification(this.threadId);
                    return Unit.INSTANCE;
                }
            }
        }
        // Every rule has passed: the messages and flags are forwarded, and this coroutine returns
        // without waiting for the launched one.
        CoroutineLauncher.launch$default(Dispatchers.getIO(), null, new ReplyNotificationLoader(this.context, this.threadId, this.messages, this.isQuickReply, this.isRead, null), 3);
        return Unit.INSTANCE;
    }
}

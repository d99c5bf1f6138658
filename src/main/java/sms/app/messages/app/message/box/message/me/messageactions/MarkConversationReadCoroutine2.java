/*
 * Marks a conversation read in the repository, tells listeners, and clears the thread's
 * notification and widgets. invokeSuspend runs once without suspending. It writes to the
 * repository, posts two events, then cancels the notification and refreshes widgets, all through
 * static accessors on the captured MessageActionHelper.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent;
import sms.app.messages.app.message.box.message.me.actions.MessageUpdatedEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;

public final class MarkConversationReadCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageActionHelper this$0;
    public final long $threadId;
    public final Message $message;

    public MarkConversationReadCoroutine2(MessageActionHelper helper, long threadId, Message message, Continuation continuation) {
        super(2, continuation);
        this.this$0 = helper;
        this.$threadId = threadId;
        this.$message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkConversationReadCoroutine2(this.this$0, this.$threadId, this.$message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MarkConversationReadCoroutine2) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before the repository is written.
        ResultKt.throwOnFailure(obj);
        MessageActionHelper helper = this.this$0;
        MessageRepo convRepo = MessageActionHelper.getConvRepo(helper);
        Message message = this.$message;
        // The flag is true only for a non-null message that is not yet read. A null message or one
        // already read gives false, and this flag is what setConversationRead receives along with
        // the thread id.
        boolean isUnread = message != null && !message.getRead();
        long threadId = this.$threadId;
        convRepo.setConversationRead(threadId, isUnread);
        // MessageUpdatedEvent goes first and carries the possibly null message.
        // ConversationReadEvent follows with true for the same thread.
        EventBus.getDefault().post(new MessageUpdatedEvent(threadId, message));
        EventBus.getDefault().post(new ConversationReadEvent(threadId, true));
        ((NotificationHelper) MessageActionHelper.getNotificationManager(helper)).cancelNotification(threadId);
        ((NotificationHelper) MessageActionHelper.getNotificationManager(helper)).updateWidgets(MessageActionHelper.getContext(helper));
        return Unit.INSTANCE;
    }
}

/*
 * Runs as the last step after a thread's messages are deleted, reporting the change and closing
 * the reply screen. DeleteSelectedTask launches it with the thread's remaining last message, or
 * null when the thread was emptied. The body never suspends: it posts a MessageUpdatedEvent for
 * the activity's thread, refreshes widgets, cancels the thread's notification and finishes the
 * activity, in that order.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.actions.MessageUpdatedEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.notifications.NotificationHelper;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;

public final class DeleteMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity label;
    /**
     * Sent unchanged inside the MessageUpdatedEvent, so it may be null when no message is left in
     * the thread.
     */
    public final Message throwables;

    /**
     * Arity 2 matches the scope and continuation arguments that invoke receives.
     */
    public DeleteMessageTask(MessagesReplyActivity messagesReplyActivity, Message message, Continuation continuation) {
        super(2, continuation);
        this.label = messagesReplyActivity;
        this.throwables = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; a new instance copies both captured fields and binds them
        // to the given continuation.
        return new DeleteMessageTask(this.label, this.throwables, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create, then runs the body straight away with
        // Unit as the resume value.
        return ((DeleteMessageTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        EventBus.getDefault().post(new MessageUpdatedEvent(MessagesReplyActivity.getThreadId(this.label), this.throwables));
        AppUtilsKt.updateWidgets(this.label);
        // The long thread id is cast to int, keeping only its low 32 bits, so thread 42 cancels
        // notification 42.
        new NotificationHelper(this.label).cancel((int) MessagesReplyActivity.getThreadId(this.label));
        // Finishing comes after the event, widget update and cancel, so all of them still run with
        // the live activity.
        this.label.finish();
        return Unit.INSTANCE;
    }
}

package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.ConversationReadEvent;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;

/**
 * Coroutine body that announces a conversation read and then runs a callback.
 */
public final class DismissNotificationLambda extends SuspendLambda implements Function2 {
    public final long notificationId;
    public final Function0 callback;

    public DismissNotificationLambda(long notificationId, Function0 callback, Continuation2 completion) {
        super(2, completion);
        this.notificationId = notificationId;
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        long notificationId = this.notificationId;
        Function0 callback = this.callback;
        return new DismissNotificationLambda(notificationId, callback, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DismissNotificationLambda) create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // Posts the event first, so subscribers see it before the callback runs. The false flag is
        // passed as it stands.
        EventBus.getInstance().post(new ConversationReadEvent(this.notificationId, false));
        // The callback runs on whatever dispatcher launched this body. It is invoked
        // unconditionally, so it must not be null.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

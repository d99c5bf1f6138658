/*
 * Coroutine body that posts a ConversationReadEvent for one id on the shared EventBus, with false
 * as its second argument, and then runs the caller's callback. Within a single run, the post
 * always comes before the callback.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
public final class DismissNotificationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long notificationId;
    public final Function0 callback;

    public DismissNotificationLambda(long notificationId, Function0 callback, Continuation completion) {
        super(2, completion);
        this.notificationId = notificationId;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured id and callback into a new instance tied to the given continuation;
        // the scope value is ignored.
        long notificationId = this.notificationId;
        Function0 callback = this.callback;
        return new DismissNotificationLambda(notificationId, callback, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DismissNotificationLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EventBus.getInstance().post(new ConversationReadEvent(this.notificationId, false));
        // The callback runs on whatever dispatcher launched this coroutine. It is not null-checked
        // anywhere, so a null callback throws here.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

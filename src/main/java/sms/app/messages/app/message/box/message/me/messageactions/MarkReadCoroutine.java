/*
 * Posts a conversation-read event for the message's thread, then runs the caller's completion
 * callback. SendMessageCoroutine launches it on the main dispatcher at the end of its in-place
 * resend path. The callback therefore runs on that dispatcher after the message row has been set
 * back to the outbox.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
public final class MarkReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onComplete;
    public final Message $message;

    public MarkReadCoroutine(Message message, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.$message = message;
        this.$onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkReadCoroutine(this.$message, this.$onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MarkReadCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag passed is false, unlike the true sent by MarkConversationReadCoroutine2. A null
        // message throws here, before the callback runs.
        EventBus.getDefault().post(new ConversationReadEvent(this.$message.getThreadId(), false));
        // The callback runs only after the event was posted, once per invocation.
        this.$onComplete.invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Announces an updated message for a thread, then hands a message list to a caller-supplied
 * callback, as one coroutine body. ForwardMessagesLambda starts it after deleting messages and
 * refreshing the conversation. It passes the latest message it found and the list it processed.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.actions.MessageUpdatedEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DispatchMessageSentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Message message;
    public final ArrayList messages;
    public final long threadId;

    public DispatchMessageSentJob(long threadId, Message message, Function1 function1, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.threadId = threadId;
        this.message = message;
        this.callback = function1;
        this.messages = arrayList;
    }

    /**
     * Copies all four captured values into a new instance bound to the given completion; the scope
     * argument is not kept.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DispatchMessageSentJob(this.threadId, this.message, this.callback, this.messages, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DispatchMessageSentJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The event goes to the default bus first, so listeners see the thread update before the
        // callback receives the list.
        EventBus.getDefault().post(new MessageUpdatedEvent(threadId, this.message));
        this.callback.invoke(this.messages);
        return Unit.INSTANCE;
    }
}

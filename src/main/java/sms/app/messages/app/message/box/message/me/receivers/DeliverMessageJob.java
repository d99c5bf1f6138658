/*
 * Coroutine body that hands one message for one thread to the owning MessageContentObserver's
 * MessageSender, but only when a PermissionState built from that observer's context reports a
 * grant. UpdateConversationJob launches it when no stored conversation matches the thread id. The
 * callback travels on inside a ConversationLoadedCallback built with the same thread id.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import kotlin.ResultKt;

public final class DeliverMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public final long threadId;
    public final Message message;
    public final MessageContentObserver owner;

    public DeliverMessageJob(MessageContentObserver owner, long threadId, Message message, Function0 callback, Continuation completionObj) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completionObj);
        this.owner = owner;
        this.threadId = threadId;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completionObj) {
        // Copies every captured value into a fresh instance, so each invoke runs with its own
        // continuation.
        return new DeliverMessageJob(this.owner, this.threadId, this.message, this.callback, completionObj);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completionObj) {
        return ((DeliverMessageJob) create(coroutineScope, (Continuation) completionObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any work starts.
        ResultKt.throwOnFailure(obj);
        // Without the permission the method returns Unit at once: nothing is sent, and this job
        // does nothing with the callback.
        if (new PermissionState(MessageContentObserver.getContext(this.owner)).isGranted()) {
            MessageSender sendMessage = MessageContentObserver.getSendMessage(this.owner);
            long threadId = this.threadId;
            // The third argument is passed as null. The callback is wrapped so that the sender
            // receives it together with the thread id.
            sendMessage.deliverMessage(threadId, this.message, null, new ConversationLoadedCallback(threadId, this.callback));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that does one thing: it posts a ConversationReadEvent with the captured id and
 * false on the app event bus. SyncConversationAction launches it on the IO dispatcher. create
 * copies the id into a fresh instance bound to the real continuation, and invoke runs that copy.
 * invokeSuspend has no suspension point, so it completes in one call.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConversationReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $id;

    public ConversationReadCoroutine(long j, Continuation continuation2) {
        super(2, continuation2);
        this.$id = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationReadCoroutine(this.$id, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationReadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure result; invoke always passes Unit here.
        ResultKt.throwOnFailure(obj);
        AppEventBus.getInstance().post(new ConversationReadEvent(this.$id, false));
        return Unit.INSTANCE;
    }
}

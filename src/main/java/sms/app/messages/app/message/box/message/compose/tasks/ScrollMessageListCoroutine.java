/*
 * Runs scrollMessageListCoroutine on a captured compose binding as a Kotlin suspend lambda. A
 * launcher calls invoke with a scope and a continuation. invoke builds a fresh instance through
 * create so each run has its own continuation, then starts it with Unit. invokeSuspend passes the
 * binding and itself, as the continuation, to the suspending function and returns that function's
 * result, which may be the coroutine suspension marker.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;

/**
 * Coroutine body that scrolls compose's message list to its end (scrollMessageListCoroutine).
 */
public final class ScrollMessageListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationItemBinding binding;

    public ScrollMessageListCoroutine(ConversationItemBinding binding, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollMessageListCoroutine(this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollMessageListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The argument is the resume value, which is Unit on the first start from invoke; it is
        // checked before the scroll is delegated.
        ResultUtils.throwOnFailure(obj);
        return ScrollMessageListCoroutineKt.scrollMessageListCoroutine(this.binding, this);
    }
}

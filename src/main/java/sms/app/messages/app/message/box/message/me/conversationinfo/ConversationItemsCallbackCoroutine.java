/*
 * Coroutine body in Kotlin's SuspendLambda shape that calls callback once with items. create
 * copies the captured callback and list into a new instance bound to the completion, and invoke
 * builds that copy and runs it with Unit.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the built conversation-info rows to the screen's callback (run on the main dispatcher).
 */
public final class ConversationItemsCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ArrayList items;

    public ConversationItemsCallbackCoroutine(Function1 callback, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationItemsCallbackCoroutine(callback, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationItemsCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure resume is rethrown here, so the callback never receives items after an error.
        ResultKt.throwOnFailure(obj);
        // The same list instance is passed, not a copy, so later changes to it are visible to the
        // callback.
        callback.invoke(items);
        return Unit.INSTANCE;
    }
}

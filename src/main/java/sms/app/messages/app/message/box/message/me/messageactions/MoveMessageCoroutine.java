/*
 * Moves one message to another box in the repository, then launches ApplyMessageActionCoroutine on
 * the scope from Dispatchers.getIO() with the thread id, box, deps, message URI and onDone. The
 * rest of the work and the callback are left to that coroutine. The repository comes from the
 * MessageActionDeps captured at construction, and the same deps object is passed on to the next
 * coroutine.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class MoveMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageActionDeps deps;
    public final long messageId;
    public final int box;
    public final long threadId;
    public final Uri messageUri;
    public final Function0 onDone;

    public MoveMessageCoroutine(MessageActionDeps deps, long messageId, int box, long threadId, Uri messageUri, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.deps = deps;
        this.messageId = messageId;
        this.box = box;
        this.threadId = threadId;
        this.messageUri = messageUri;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoveMessageCoroutine(this.deps, this.messageId, this.box, this.threadId, this.messageUri, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoveMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The same box value goes to the repository here and to the follow-up coroutine, so both
        // act on the same target box.
        MessageActionDeps.getMessagesRepository(this.deps).moveMessage(this.box, this.messageId);
        // If moveMessage throws, this launch never happens and onDone is not called.
        CoroutineLauncher.launch(Dispatchers.getIO(), null, new ApplyMessageActionCoroutine(this.threadId, this.box, this.deps, this.messageUri, this.onDone, null), 3);
        return Unit.INSTANCE;
    }
}

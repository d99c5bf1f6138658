/*
 * Coroutine body that writes a list of blocked conversations into the view model's
 * updated-conversations holder, finishing in one step with no suspension point.
 * LoadBlockedListCoroutine launches it, and invoke creates a fresh instance through create before
 * running it.
 */
package sms.app.messages.app.message.box.message.me.blocklist2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;

public final class PublishBlockedListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockViewModel viewModel;
    public final List blockedList;

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((PublishBlockedListCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param1Object) {
        CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(param1Object);
        // The list is passed on exactly as given, with no filtering. An empty list is published
        // the same way as a full one, and a null list is passed as null.
        viewModel.getUpdatedConversations().setValue(blockedList);
        return Unit.INSTANCE;
    }

    public PublishBlockedListCoroutine (BlockViewModel blockModel, List list, Continuation param1Continuation) {
        super(2, param1Continuation);
        this.viewModel = blockModel;
        this.blockedList = list;
    }

    /**
     * Creates a new instance of this coroutine bound to the given completion.
     */
    @Override
    public final Continuation create (
            Object $result, Continuation completion) {
        // Rebuilds the coroutine from the captured fields; the result argument plays no part.
        PublishBlockedListCoroutine coroutine = new PublishBlockedListCoroutine(viewModel, blockedList, completion);

        return coroutine;
    }
}

/*
 * Coroutine body that hands a blocked-conversation list to the shared scope from ScopeProvider.
 * When it runs, it launches a PublishBlockedListCoroutine carrying the same view model and list,
 * then finishes at once without waiting for it. invoke builds a fresh copy through create and runs
 * it with Unit, so each call works on its own instance.
 */
package sms.app.messages.app.message.box.message.me.blocklist2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;

public final class LoadBlockedListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BlockViewModel viewModel;
    public final List blockedList;

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((LoadBlockedListCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param1Object) {
        CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(param1Object);
        CoroutineScope coroutineScope = ScopeProvider.getScope();
        List list = blockedList;
        BlockViewModel blockModel = viewModel;
        // The launched coroutine does the actual update. This one returns Unit right after
        // launching, so the list reaches the view model only when the shared scope runs that job.
        CoroutineLauncher.launch(coroutineScope, null, new PublishBlockedListCoroutine(blockModel, list, null), 3);
        return Unit.INSTANCE;
    }

    public LoadBlockedListCoroutine(BlockViewModel blockModel, List list, Continuation param1Continuation) {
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

        // The incoming result is ignored. Only the captured view model and list are carried over,
        // together with the new completion.
        LoadBlockedListCoroutine coroutine = new LoadBlockedListCoroutine(viewModel, blockedList, completion);

        return coroutine;
    }

}

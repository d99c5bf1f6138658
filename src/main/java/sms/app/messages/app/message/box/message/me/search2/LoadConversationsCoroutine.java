/*
 * Loads the conversation list for one filter mode from the view model's list loader, then hands
 * the list to a callback through a second coroutine, DeliverItemsCoroutine, launched on the scope
 * that ScopeProvider returns. The loading runs inside this coroutine's body and finishes before
 * the delivery is launched, so the callback gets a complete list and is never invoked from this
 * body directly. create captures the view model, mode and callback again for each start.
 */
package sms.app.messages.app.message.box.message.me.search2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;

public final class LoadConversationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final int filterMode;
    public final SearchViewModel viewModel;

    public LoadConversationsCoroutine(SearchViewModel searchViewModel, int filterMode, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.filterMode = filterMode;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadConversationsCoroutine(this.viewModel, this.filterMode, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConversationsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // filterMode is passed through unchanged; its meaning belongs to loadConversations.
        ArrayList conversations = SearchViewModel.getListLoader(this.viewModel).loadConversations(this.filterMode);
        // The delivery is only launched here; this body returns Unit without waiting for the
        // callback to run.
        CoroutineLauncher.launch(ScopeProvider.getScope(), null, new DeliverItemsCoroutine(this.callback, conversations, null), 3);
        return Unit.INSTANCE;
    }
}

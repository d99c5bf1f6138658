/*
 * Coroutine body that sets a view model's starred-message live data to a list it was given. It
 * follows the suspend-lambda pattern: invoke builds a fresh instance through create with the new
 * continuation and runs invokeSuspend at once with Unit as the resume value. The body never
 * suspends, so it finishes in a single step.
 */
package sms.app.messages.app.message.box.message.me.starred.coroutines;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

public final class LoadStarredMessagesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StarredMessagesViewModel viewModel;

    public final ArrayList starredMessages;

    public LoadStarredMessagesSuspend(StarredMessagesViewModel starredMessagesViewModel, ArrayList arrayList, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = starredMessagesViewModel;
        this.starredMessages = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each run gets its own instance carrying the same view model and list references; the
        // scope argument is not kept.
        return new LoadStarredMessagesSuspend(this.viewModel, this.starredMessages, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStarredMessagesSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Publishes the resolved list to the view model's live data.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before any work, so nothing is published if it carries a
        // failure.
        ResultUtils.throwOnFailure(obj);
        // LiveData.setValue must be called on the main thread, which is why
        // ResolveRecipientsSuspend launches this body with the dispatcher from
        // Dispatchers.getMain() instead of setting the value itself.
        StarredMessagesViewModel.getStarredMessagesLiveData(this.viewModel).setValue(this.starredMessages);
        return Unit.INSTANCE;
    }
}
